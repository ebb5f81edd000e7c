/*
 * Retrofit service interface for the public supplier API. Each call is a suspending POST whose
 * body is a string-to-string map. List results come wrapped in MDataResponse, and the single
 * supplier detail comes in MObjectResponse.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.common.data.MProviderLocationDTO
import com.renrotix.mmodules.health.common.data.MSpecialtyDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MProviderEndPoints {

    /**
     * Because each call returns Response, an HTTP error status does not throw in Retrofit. Callers
     * must inspect the response, while network failures still throw.
     */
    @POST("services/public/api/get_suppliers_filter")
    suspend fun getProviders(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_suppliers_type")
    suspend fun getProviderType(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderTypeDTO>>

    @POST("services/public/api/get_services")
    suspend fun getServices(@Body raw: MutableMap<String, String>): Response<MDataResponse<MServiceDTO>>

    @POST("services/public/api/get_specialties_supplier")
    suspend fun getSpecialties(@Body raw: MutableMap<String, String>): Response<MDataResponse<MSpecialtyDTO>>

    @POST("services/public/api/get_select_locations")
    suspend fun getProviderLocation(@Body raw: MutableMap<String, String>): Response<MDataResponse<MProviderLocationDTO>>

    /**
     * This is the only call that returns one object rather than a list.
     */
    @POST("services/public/api/get_supplier_detail")
    suspend fun getProviderDetail(@Body raw: MutableMap<String, String>): Response<MObjectResponse<MProviderDTO>>
}

/*
 * Declares the Retrofit search calls, all of them POSTs with a string map as the request body. One
 * call returns every kind of match together in MSearchDTO, and the other five each return a single
 * kind inside a data response. All are suspend functions, so they must be called from a coroutine.
 * Each returns the raw Retrofit Response, which leaves status and body checks to the caller.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MSearchEndPoints {

    /**
     * Combined search; converting its body with MSearchDTO.toMSearch gives lists that are never
     * null.
     */
    @POST("services/public/api/get_indexed_data")
    suspend fun onSearch(@Body raw: Map<String, String>): Response<MObjectResponse<MSearchDTO>>

    @POST("services/public/api/get_indexed_faqs")
    suspend fun onSearchFaq(@Body raw: Map<String, String>): Response<MDataResponse<MFaqDTO>>

    @POST("services/public/api/get_indexed_contacts")
    suspend fun onSearchContact(@Body raw: Map<String, String>): Response<MDataResponse<MContactDTO>>

    @POST("services/public/api/get_indexed_suppliers")
    suspend fun onSearchProvider(@Body raw: Map<String, String>): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_indexed_coverage")
    suspend fun onSearchCoverage(@Body raw: Map<String, String>): Response<MDataResponse<MCoverageDTO>>

    @POST("services/public/api/get_indexed_services")
    suspend fun onSearchService(@Body raw: Map<String, String>): Response<MDataResponse<MServiceDTO>>

}

/*
 * Declares the health module's shared public API as suspend POST calls that return the raw
 * Retrofit Response, so callers check the HTTP status and then unwrap the MDataResponse list or
 * MObjectResponse result themselves.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MCommonPoints {

    @POST("services/public/api/get_comments")
    suspend fun getComments(@Body raw: Map<String, String>): Response<MDataResponse<MCommentDTO>>

    @POST("services/public/api/get_select_locations")
    suspend fun getLocation(@Body raw: Map<String, String>): Response<MDataResponse<MProviderLocationDTO>>

    /**
     * Unlike the other calls, this body is typed Any, so the converter serializes whatever filter
     * object the caller passes.
     */
    @POST("services/public/api/get_suppliers_filter")
    suspend fun getProviders(@Body raw: Any): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_specialties")
    suspend fun getSpecialties(@Body raw: Map<String, String>): Response<MDataResponse<MSpecialtyDTO>>

    /**
     * Write calls return MObjectResponse<Any>, leaving the payload untyped.
     */
    @POST("services/public/api/set_comment")
    suspend fun setComment(@Body raw: Map<String, String>): Response<MObjectResponse<Any>>

    @POST("services/public/api/set_like")
    suspend fun setLike(@Body raw: Map<String, String>): Response<MObjectResponse<Any>>
}

/*
 * Declares the Retrofit suspend calls that list, fetch detail for and save medical rest records,
 * each posting an untyped body object.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MMedicalRestEndPoints {

    /**
     * Returns the raw Response, so callers must check HTTP error codes themselves instead of
     * catching them.
     */
    @POST("services/public/api/get_medicalrest")
    suspend fun getMedicalRest(
        @Body raw: Any
    ): Response<MDataResponse<MMedicalRestDTO>>

    @POST("services/public/api/get_detailMedicalrest")
    suspend fun getDetailMedicalRest(
        @Body raw: Any
    ): Response<MObjectResponse<MMedicalRestDTO>>

    @POST("services/public/api/save_medicalrest")
    suspend fun saveMedicalRest(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>
}

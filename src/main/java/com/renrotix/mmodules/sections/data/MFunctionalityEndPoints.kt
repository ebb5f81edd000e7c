/*
 * Declares two Retrofit POST calls that each send a string map as the request body and return the
 * raw Response holding an MDataResponse of MFunctionalityDTO.
 */
package com.renrotix.mmodules.sections.data

import com.renrotix.v4.mcore.data.common.MFunctionalityDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MFunctionalityEndPoints {

    @POST("services/public/api/get_menu_principal")
    suspend fun getFunctionalities(
        @Body raw: Map<String, String>
    ): Response<MDataResponse<MFunctionalityDTO>>

    /**
     * Same body and response shape as the principal menu call; only the path differs.
     */
    @POST("services/public/api/get_menu_secondary")
    suspend fun getSubFunctionalities(
        @Body raw: Map<String, String>
    ): Response<MDataResponse<MFunctionalityDTO>>

}

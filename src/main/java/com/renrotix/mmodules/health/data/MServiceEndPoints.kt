/*
 * Retrofit declaration of a suspending POST that sends a string map body and receives an
 * MDataResponse of MServiceDTO.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MServiceEndPoints {

    @POST("services/public/api/get_services")
    suspend fun getServices(
        @Body raw: MutableMap<String, String>
    ) : Response<MDataResponse<MServiceDTO>>

}

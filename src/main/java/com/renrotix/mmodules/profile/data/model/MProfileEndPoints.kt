/*
 * Retrofit declaration of a POST endpoint that sends a string map as the body. It returns a
 * wrapped dependents DTO.
 */
package com.renrotix.mmodules.profile.data.model

import com.renrotix.v4.mcore.data.remote.model.MDataResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MProfileEndPoints {
    @POST("services/public/api/get_dependents")
    suspend fun getDependent(@Body raw: Map<String, String>): Response<MDataResponse<MDependentsDTO>>
}

/*
 * Declares the Retrofit POST that sends a string map body and gets back a response wrapping
 * contact DTOs.
 */
package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MContactEndPoints {
    @POST("services/public/api/get_contacts")
    suspend fun getContacts(@Body raw: Map<String, String>): Response<MDataResponse<MContactDTO>>
}

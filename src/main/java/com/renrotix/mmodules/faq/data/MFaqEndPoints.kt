/*
 * Retrofit interface that posts a string map of request parameters and awaits a wrapped response
 * of FAQ records as a suspend call.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MFaqEndPoints{

    /**
     * Retrieve FAQs information
     */
    @POST("services/public/api/get_faqs")
    suspend fun getFaqs(@Body raw: Map<String, String>): Response<MDataResponse<MFaqDTO>>

}

/*
 * Retrofit interface for fetching benefits, returning an MBenefitDTO wrapped in MDataResponse.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MSpecialBenefitsEndPoints {
    /**
     * Returning Response means non-2xx statuses arrive as values, not exceptions.
     */
    @POST("services/public/api/get_benefits")
    suspend fun getBenefits(
        @Body raw: Map<String, String>
    ): Response<MDataResponse<MBenefitDTO>>
}

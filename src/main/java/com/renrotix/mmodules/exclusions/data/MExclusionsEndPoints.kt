/*
 * Declares the Retrofit call that MExclusionsRepository uses to post a string map and receive
 * wrapped exclusion data.
 */
package com.renrotix.mmodules.exclusions.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MExclusionsEndPoints {

    @POST("services/public/api/get_exclusions")
    suspend fun getExclusions(
        @Body raw: Map<String, String>,
    ): Response<MDataResponse<MExclusionDTO>>
}

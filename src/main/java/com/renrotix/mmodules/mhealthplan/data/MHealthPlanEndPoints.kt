/*
 * Retrofit interface for the plan-analysis call. getAnalyzePlan POSTs a string map as the request
 * body and must run in a coroutine. It returns the raw Response, so callers check the HTTP status
 * themselves.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MHealthPlanEndPoints {
    @POST("services/public/api/analize_plan")
    suspend fun getAnalyzePlan(@Body raw: Map<String, String>): Response<MObjectResponse<MAnalyzePlanDTO>>
}

/*
 * Retrofit endpoints for refunds. Both are suspend POST calls that take any request body and
 * return the raw Response, so callers must check the HTTP status themselves.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface with endpoints necessaries to realize the feature.
 * */
interface MRefundEndPoints {

    /**
     * Each item in the body's data is parsed as an MRefundDTO inside MDataResponse.
     */
    @POST("services/public/api/get_refunds")
    suspend fun getRefund(@Body raw: Any): Response<MDataResponse<MRefundDTO>>

    /**
     * The saved result's payload stays untyped as Any?.
     */
    @POST(value = "services/public/api/save_refunds")
    suspend fun saveRefund(@Body raw: Any): Response<MObjectResponse<Any?>>
}

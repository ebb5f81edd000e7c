/*
 * Declares a Retrofit service whose suspend methods each POST a caller-supplied body to a fixed
 * path under services/public/api and return the raw Response wrapping a typed envelope. Because
 * the return type is Response, a non-2xx status does not throw, so callers must check the status
 * and read the body themselves. Network failures still surface as exceptions from the suspend
 * call. The paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package com.renrotix.app.shared.common.data

import com.renrotix.app.shared.common.data.affiliate.MAffiliateAonDTO
import com.renrotix.app.shared.common.data.mycardaon.MMyCardAonDTO
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonDTO
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonValidateDTO
import com.renrotix.app.shared.common.data.virtualpointservice.MAdviserVirtualPointDTO
import com.renrotix.app.shared.common.data.virtualpointservice.MHistoryVirtualPointDTO
import com.renrotix.app.shared.common.data.virtualpointservice.MScheduleVirtualPointDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MCommonEndPoint {

    /**
     * Both history calls decode into the same MHistoryVirtualPointDTO envelope, so only the
     * endpoint path differs between them.
     */
    @POST("services/public/api/get_historyvirtualpointfinish")
    suspend fun getHistoryVirtualPointFinish(
        @Body body: Any
    ): Response<MDataResponse<MHistoryVirtualPointDTO>>

    @POST("services/public/api/get_historyvirtualpointall")
    suspend fun getHistoryVirtualPointAll(
        @Body body: Any
    ): Response<MDataResponse<MHistoryVirtualPointDTO>>

    /**
     * The Any payload type leaves the decoded content untyped, so callers of this and the other
     * Any-returning calls should not rely on its shape.
     */
    @POST("services/public/api/cancel_virtualpoint")
    suspend fun cancelVirtualPoint(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    /**
     * The body is typed Any, so its shape is not checked at compile time and is whatever the
     * configured converter serializes.
     */
    @POST("services/public/api/validate_rating")
    suspend fun getValidateSurveyQualifyAon(
        @Body body: Any
    ): Response<MObjectResponse<MQualifyAonValidateDTO>>

    @POST("services/public/api/get_survey")
    suspend fun getSurveyQualifyAon(
        @Body body: Any
    ): Response<MObjectResponse<MQualifyAonDTO>>

    @POST("services/public/api/save_rating")
    suspend fun saveSurveyQualifyAon(
        @Body body: Any
    ): Response<MObjectResponse<String>>

    @POST("services/public/api/get_card")
    suspend fun getCardAon(
        @Body body: Any
    ): Response<MObjectResponse<MMyCardAonDTO>>

    @POST("services/public/api/update_card")
    suspend fun updateCardAon(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/delete_card")
    suspend fun deleteCardAon(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/get_advisersvirtualpoint")
    suspend fun getAdviserVirtualPoint(
        @Body body: Any
    ): Response<MDataResponse<MAdviserVirtualPointDTO>>

    @POST("services/public/api/get_advisershedulevirtualpoint")
    suspend fun getAdviserScheduleVirtualPoint(
        @Body body: Any
    ): Response<MDataResponse<MScheduleVirtualPointDTO>>

    @POST("services/public/api/get_affiliate")
    suspend fun getAffiliate(
        @Body body: Any
    ): Response<MObjectResponse<MAffiliateAonDTO>>

    @POST("services/public/api/send_shedulevirtualpoint")
    suspend fun sendScheduleVirtualPoint(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/save_refunds")
    suspend fun saveRefund(
        @Body body: Any
    ): Response<MObjectResponse<Any>>
}

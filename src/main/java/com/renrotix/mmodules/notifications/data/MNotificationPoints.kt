/*
 * Retrofit POST endpoints for notifications that take their parameters in the request body; the
 * two reads return lists of DTOs inside MDataResponse.
 */
package com.renrotix.mmodules.notifications.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MNotificationPoints {

    @POST("services/public/api/get_notifications")
    suspend fun getNotification(
        @Body raw: Map<String, String>
    ): Response<MDataResponse<MNotificationDTO>>

    @POST("services/public/api/get_notifications_status")
    suspend fun getNotificationStatus(
        @Body raw: Map<String, String>
    ): Response<MDataResponse<MNotificationStatusDTO>>


    /**
     * The body is Any so the caller can send a map mixing strings with a nested map of lists.
     */
    @POST("services/public/api/updt_notifications_status")
    suspend fun updateStatus(
        @Body raw: Any
    ): Response<MObjectResponse<Any>>

}

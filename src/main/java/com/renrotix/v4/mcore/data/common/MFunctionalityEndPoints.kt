/*
 * Declares the Retrofit suspend calls for the main menu, secondary menu, groups and save action.
 * The first three post a string map and receive an MDataResponse of DTOs; saving posts any object.
 * Returning Response means a non-2xx status arrives as a value to check, not an exception.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MFunctionalityEndPoints {
    @POST("services/public/api/get_menu_principal")
    suspend fun getFunctionalities(@Body raw: Map<String, String>): Response<MDataResponse<MFunctionalityDTO>>

    @POST("services/public/api/get_menu_secondary")
    suspend fun getSubFunctionalities(@Body raw: Map<String, String>): Response<MDataResponse<MFunctionalityDTO>>

    @POST("services/public/api/get_groups")
    suspend fun getGroupFunctionalities(@Body raw: Map<String, String>): Response<MDataResponse<MGroupFunctionalityDTO>>

    @POST("services/public/api/save_action")
    suspend fun saveActionFunctionality(@Body raw: Any): Response<MObjectResponse<Any>>
}

/*
 * Declares the Retrofit POST calls of the authentication flow. Each call suspends and returns the
 * raw Response wrapping an MObjectResponse, so callers must check both the HTTP status and the
 * status inside the envelope. Most bodies are typed Any, which leaves the request shape to the
 * caller.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MAuthenticationEndPoints {

    @POST("services/public/api/get_affiliate_info")
    suspend fun getAffiliateInfo(
        @Body body: Any?
    ): Response<MObjectResponse<MAffiliateDTO>>

    /**
     * Same path as getAffiliateInfo, but sends a caller-supplied Authorization header with the
     * request.
     */
    @POST("services/public/api/get_affiliate_info")
    suspend fun getAffiliate(
        @Header("Authorization") token: String,
        @Body body: Any?
    ): Response<MObjectResponse<MAffiliateDTO>>

    @POST("services/public/api/validation_login")
    suspend fun getValidationLogin(
        @Body body: Any?
    ): Response<MObjectResponse<AuthResponse>>

    @POST("services/public/api/send_code")
    suspend fun generateCode(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    /**
     * Unlike send_code, this variant returns a typed MCodeResponseDTO payload rather than Any.
     */
    @POST("services/public/api/send_code_new")
    suspend fun generateCodeNew(
        @Body body: Any
    ): Response<MObjectResponse<MCodeResponseDTO>>

    @POST("services/public/api/confirm_code")
    suspend fun validateCode(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/confirm_code_new")
    suspend fun validateCodeNew(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/change_password")
    suspend fun updatePassword(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/change_password_new")
    suspend fun updatePasswordNew(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/block_user")
    suspend fun sendBlockUser(
        @Body body: Any
    ): Response<MObjectResponse<Any>>

    /**
     * Takes its body as a string map and, like validation_login, yields an AuthResponse carrying
     * the tokens.
     */
    @POST("services/public/api/login")
    suspend fun getAccessToken(
        @Body body: Map<String, String>
    ): Response<MObjectResponse<AuthResponse>>

}

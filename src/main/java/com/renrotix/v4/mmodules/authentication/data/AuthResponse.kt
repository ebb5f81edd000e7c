/*
 * Holds the parsed reply of the login and validation calls: two nullable token strings and a
 * password-changed flag.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "token") val token: String?,
    @Json(name = "token_") val tokenExternal: String?,
    @Json(name = "password_changed") val passwordChanged: Int?
)

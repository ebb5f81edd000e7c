/*
 * Moshi-parsed email field, converted to MCodeResponse with null becoming an empty string.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.squareup.moshi.Json

data class MCodeResponseDTO(
    @Json(name = "email") val email: String? = "",
){
    fun toCodeResponse() = MCodeResponse(
        email?:"",
    )
}

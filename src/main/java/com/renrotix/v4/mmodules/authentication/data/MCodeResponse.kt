/*
 * Serializable email and mutable message pair, both defaulting to empty strings.
 */
package com.renrotix.v4.mmodules.authentication.data

import java.io.Serializable

data class MCodeResponse(
    val email:String="",
    var message: String = "",
): Serializable

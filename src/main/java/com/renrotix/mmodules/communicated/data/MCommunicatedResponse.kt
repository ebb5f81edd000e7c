/*
 * Moshi response envelope adding business DTOs and untyped external data to MResponse.
 */
package com.renrotix.mmodules.communicated.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads JSON key externaldata into the property external.
 */
@JsonClass(generateAdapter = true)
class MCommunicatedResponse(
    status: Int,
    message: String?,
    val data: List<MCommunicatedAllDTO>?,
    @Json(name = "externaldata") val external: Any?
) : MResponse(status, message)

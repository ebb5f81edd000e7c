/*
 * Moshi-parsed response that adds home-care DTOs and an untyped payload, read from the
 * externaldata key, to the status and message passed to MResponse.
 */
package com.renrotix.app.shared.common.data.homecare

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MHomeCareResponse(
    status: Int,
    message: String?,
    val data: List<MHomeCareDTO>?,
    @Json(name = "externaldata") val external: Any?
) : MResponse(
    status = status,
    message = message
)

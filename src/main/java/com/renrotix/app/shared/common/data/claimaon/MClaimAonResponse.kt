/*
 * Response body parsed by Moshi: status and message pass to MResponse, data holds the claim list,
 * and the JSON key externaldata fills external.
 */
package com.renrotix.app.shared.common.data.claimaon

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MClaimAonResponse(
    status: Int,
    message: String?,
    val data: List<MClaimAonDTO>?,
    @Json(name ="externaldata")
    val external: Any?
) : MResponse(status, message)

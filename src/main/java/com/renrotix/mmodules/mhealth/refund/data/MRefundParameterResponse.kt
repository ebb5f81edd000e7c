/*
 * Holds a reply for refund parameters: the base status and message, a list of parameter DTOs, and
 * the externaldata field kept untyped.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MRefundParameterResponse(
    status: Int,
    message: String?,
    val data: List<MRefundParameterDTO>,
    @Json(name = "externaldata") val external: Any?,
): MResponse(status, message)

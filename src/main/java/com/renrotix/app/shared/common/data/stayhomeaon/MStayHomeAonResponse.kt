/*
 * Response body that adds a nullable insurer list and an untyped payload to the status and
 * message.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MStayHomeAonResponse(
    status: Int,
    message: String?,
    val data: List<MStayHomeAonInsuranceDTO>?,
    @Json(name = "externaldata") val external: Any?
) : MResponse(status, message)

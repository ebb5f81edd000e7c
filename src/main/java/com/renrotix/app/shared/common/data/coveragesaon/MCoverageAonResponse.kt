/*
 * Wraps a coverage response: MResponse takes status and message, data holds a nullable list of
 * MCoverageAonAllDTO, and the JSON key externaldata fills external.
 */
package com.renrotix.app.shared.common.data.coveragesaon

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MCoverageAonResponse(
	status: Int,
	message: String?,
	val data: List<MCoverageAonAllDTO>?,
	@Json(name = "externaldata") val external: Any?
) : MResponse(status, message)

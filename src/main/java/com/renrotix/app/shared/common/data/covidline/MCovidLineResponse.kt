/*
 * Wraps the response: MResponse takes status and message, data holds one nullable MCovidLineDTO,
 * and the JSON key externaldata fills external.
 */
package com.renrotix.app.shared.common.data.covidline

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MCovidLineResponse(
	status: Int,
	message: String?,
	val data: MCovidLineDTO?,
	@Json(name = "externaldata") val external: Any?
) : MResponse(status, message)

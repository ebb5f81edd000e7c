/*
 * Tip list response: status and message go to MResponse, data holds the tip DTOs, and external
 * keeps the untyped externaldata value.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MTipNutritionResponse(
    status: Int,
    message: String?,
    val data: List<MTipNutritionDTO>?,
    @Json(name = "externaldata") val external: Any?
) : MResponse(status, message) {
}

/*
 * Carries a meal-plans reply: the shared status and message plus an optional list of plan DTOs.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The external field reads the JSON key externaldata.
 */
@JsonClass(generateAdapter = true)
class MMealPlansResponse(
    status: Int,
    message: String?,
    val data: List<MMealPlansDTO>?,
    @Json(name = "externaldata") val external: Any?,
) : MResponse(status, message)

/*
 * Moshi response for download plans, passing status and message to MResponse and keeping the plan
 * list and externaldata payload.
 */
package com.renrotix.mmodules.mdownloadplans.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MDownloadPlanResponse(
    status: Int,
    message: String?,
    val data: List<MDownloadPlansAllDTO>?,
    @Json(name = "externaldata")
    val external: Any?,
) : MResponse(status, message)

/*
 * Response wrapper for the init call: passes status and message to MResponse and carries the init
 * payload plus the untyped "externaldata" field.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MMedicalRestInitResponse(
    status: Int,
    message: String?,
    val data: MMedicalRestInitDTO?,
    @Json(name = "externaldata")
    val external: Any?
) : MResponse(status, message)

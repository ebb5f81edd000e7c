/*
 * Moshi-parsed response that passes status and message up to MResponse, with a nullable data list
 * and untyped content read from the externaldata key.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MMedicalRestParameterResponse(
    status: Int,
    message: String?,
    val data: List<MMedicalRestParameterDTO>?,
    @Json(name = "externaldata") val external: Any?
) : MResponse(status, message)

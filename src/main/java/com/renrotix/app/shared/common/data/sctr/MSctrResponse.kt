/*
 * Moshi response envelope whose data holds an MSctrDTO, while status and message are passed to the
 * MResponse base.
 */
package com.renrotix.app.shared.common.data.sctr

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key externaldata fills external, which is left untyped as Any?.
 */
@JsonClass(generateAdapter = true)
class MSctrResponse(
    status: Int,
    message: String?,
    val data: MSctrDTO? = MSctrDTO(),
    @Json(name = "externaldata") val external: Any?,
) : MResponse(status, message)

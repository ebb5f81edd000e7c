/*
 * Refund reply in which MResponse handles status and message, with the data and externaldata
 * fields added.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MRefundAonResponse(
    status: Int,
    message: String?,
    val data: MRefundAonDataDTO? = MRefundAonDataDTO(),
    @Json(name = "externaldata")
    val external: Any?
) : MResponse(status, message)

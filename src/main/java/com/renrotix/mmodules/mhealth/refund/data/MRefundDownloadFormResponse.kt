/*
 * Moshi response for the download-forms call. Status and message go to the MResponse base, data
 * holds one DTO per insurer, and the JSON key externaldata is read untyped into external.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MRefundDownloadFormResponse(
    status: Int,
    message: String?,
    val data: List<MRefundDownloadInsuranceDTO>?,
    @Json(name = "externaldata") val external: Any?
) : MResponse(status, message)

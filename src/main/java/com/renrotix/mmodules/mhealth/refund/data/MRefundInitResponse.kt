/*
 * Envelope for the refund init response: status and message pass to MResponse, the payload goes to
 * data, and the JSON key externaldata fills external.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MRefundInitResponse(
  status: Int,
  message: String?,
  val data: MRefundInitDTO?,
  @Json(name = "externaldata")
  val external: Any?
): MResponse(status, message)

/*
 * A Moshi-parsed reply that passes status and message to MResponse, with an optional MPharmacyDTO
 * list and an untyped value read from the externaldata key.
 */
package com.renrotix.app.shared.common.data.pharmacy

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MPharmacyResponse(status: Int,
                        message: String?,
                        val data:List<MPharmacyDTO>?,
                        @Json(name = "externaldata") val external:Any?): MResponse(status, message)

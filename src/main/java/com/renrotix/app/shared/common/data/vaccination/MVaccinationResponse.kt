package com.renrotix.app.shared.common.data.vaccination

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data transfer object representing the response object of the vaccination
 * info route.
 * @property data The [MVaccinationDTO] carrying the relevant info or null.
 * @property external External data or null.
 */
@JsonClass(generateAdapter = true)
class MVaccinationResponse(
    status: Int,
    message: String?,
    val data: MVaccinationDTO?,
    @Json(name = "externaldata")
    val external: Any?
) : MResponse(status, message)

/*
 * Response with a status, message and list payload; a null status becomes -1.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MDataResponse<T>(
    status: Int?,
    message: String?,
    val data: List<T>?
) : MResponse(status ?: -1, message)

/*
 * Response with a single nullable payload of type T; a null status becomes -1.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MObjectResponse<T>(
    status: Int?,
    message: String?,
    val data: T?
) : MResponse(status ?: -1, message)

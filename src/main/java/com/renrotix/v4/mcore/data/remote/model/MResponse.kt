/*
 * Holds a response status code and message, with checks against MResponseStatus codes.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class MResponse(val status: Int, val message: String?) {

    fun getStatusCode(): MResponseStatus {
        return MResponseStatus.values().firstOrNull {
            it.code == status
        } ?: MResponseStatus.UNKNOWN
    }

    fun isSuccessful() = status == MResponseStatus.SUCCESS.code

    fun isUnAuthorized() = status == MResponseStatus.UNAUTHORIZED.code

    /**
     * True only for status 100; an unlisted code such as 500 maps to UNKNOWN in getStatusCode but
     * returns false here.
     */
    fun isUnknownError() = status == MResponseStatus.UNKNOWN.code
}

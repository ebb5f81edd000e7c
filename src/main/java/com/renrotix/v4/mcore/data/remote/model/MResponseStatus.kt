/*
 * Maps named response outcomes to their integer status codes.
 */
package com.renrotix.v4.mcore.data.remote.model

enum class MResponseStatus(val code: Int) {
    SUCCESS(200),
    USER_UNAUTHORIZED(103),
    USER_BLOCKED(102),
    UNAUTHORIZED(101),
    UNKNOWN(100),
    TOKEN_EXPIRED(401)
}

/*
 * Moshi-parsed payload with lowercase JSON keys, where any field may be null.
 */
package com.renrotix.mmodules.notifications.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPayloadDTO(
    val action: Int? = 0,
    val idfunctionality: Long? = -1,
    val idnews: Int? = -1,
    val url: String? = ""
) {
    /**
     * Null fields fall back to the same defaults as MPayload, and idnews fills idNew.
     */
    fun toMPayload(): MPayload =
        MPayload(
            action?:0,
            idfunctionality?:-1,
            idnews?:-1,
            url?:""
        )
}

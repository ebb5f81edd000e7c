/*
 * JSON shape of an attention type, read by Moshi from id and text keys.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonAttentionTypeDTO(
    val id: Int? = -1,
    val text:String? = ""
) {
    /**
     * A null id becomes -1 and null text becomes empty.
     */
    fun toAttentionType() = MRefundAonAttentionType(id ?: -1, text.orEmpty())
}

/*
 * Moshi-generated JSON form of a refund type, converted by toTypeRefund.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonTypeDTO(
    val id: Int? = -1,
    val text: String? = ""
) {
    /**
     * A null id becomes -1 and a null text becomes an empty type.
     */
    fun toTypeRefund(): MRefundAonType = MRefundAonType(id ?: -1, text ?: "")
}

/*
 * Moshi-generated JSON shape for the refund data block, which toData converts into an
 * MRefundAonData whose four lists are never null.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonDataDTO(
    val adjuntos: List<MRefundAonAttachedDTO>? = emptyList(),
    val typerefund: List<MRefundAonTypeDTO>? = emptyList(),
    val attentiontype: List<MRefundAonAttentionTypeDTO>? = emptyList(),
    val dependents: List<MRefundAonDependentsDTO>? = emptyList()
) {
    /**
     * A list that is null in the JSON becomes an empty list, and each element goes through its own
     * DTO mapper in the same order.
     */
    fun toData() = MRefundAonData(
        adjuntos?.map { it.toAttached() } ?: emptyList(),
        typerefund?.map { it.toTypeRefund() } ?: emptyList(),
        attentiontype?.map { it.toAttentionType() } ?: emptyList(),
        dependents?.map { it.toDependent() } ?: emptyList()
    )
}

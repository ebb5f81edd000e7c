/*
 * Maps the JSON refund payload, whose keys match these lowercase property names, and toRefund
 * turns it into an MRefund whose fields are all non-null.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills missing keys from the defaults below, but an explicit JSON null
 * still sets a property to null, so toRefund repeats each fallback.
 */
@JsonClass(generateAdapter = true)
data class MRefundDTO (
    val idrefund : Long? = -1,
    val idplan : Long? = -1,
    val idbusiness : Long? = -1,
    val idaffiliate : String? = "",
    val date : String? = "",
    val totalamount : String? = "",
    val typerefund : Long? = -1,
    val attentiontype : Long? = -1,
    val documents : List<MRefundDocumentDTO>? = emptyList(),
    val rejectreason : String? = "",
    val state : Long? = -1,
    val created_at : String? = "",
    val updated_at : String? = "",
) {
    fun toRefund() : MRefund = MRefund(
        RefundId = idrefund ?: -1,
        idPlanId = idplan ?: -1,
        businessId = idbusiness ?: -1,
        affiliateId = idaffiliate ?: "",
        date = date ?: "",
        totalAmount = totalamount ?: "",
        typeRefund = typerefund ?: -1,
        attentionType = attentiontype ?: -1,
        documents = documents?.map {
            // Each nested document DTO converts itself, and a null list becomes an empty list.
            it.toRefundDocument()
        } ?: emptyList(),
        rejectReason = rejectreason ?: "",
        state = state ?: -1,
        createdAt = created_at ?: "",
        updatedAt = updated_at ?: ""
    )
}

/*
 * Holds one refund in domain form, as MRefundDTO.toRefund builds it from parsed JSON; being
 * Serializable lets the whole object, documents included, be passed along as one value.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefund (
    val RefundId : Long,
    val idPlanId : Long,
    val businessId : Long,
    val affiliateId : String,
    val date : String,
    val totalAmount : String,
    val typeRefund : Long,
    val attentionType : Long,
    val documents : List<MRefundDocument>,
    val rejectReason : String,
    val state : Long,
    val createdAt : String,
    val updatedAt : String,
) : Serializable {
    /**
     * Empty placeholder that uses -1 for unset ids and codes and empty strings and an empty
     * document list for the rest.
     */
    constructor() : this (
        -1,
        -1,
        -1,
        "",
        "",
        "",
        -1,
        -1,
        emptyList(),
        "",
        -1,
        "",
        ""
    )
}

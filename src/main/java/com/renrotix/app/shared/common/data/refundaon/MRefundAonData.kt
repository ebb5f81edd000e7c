/*
 * Groups the attachments, refund types, attention types and dependents lists into one Serializable
 * object, each list empty by default.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.Serializable

data class MRefundAonData(
    var attached: List<MRefundAonAttached> = emptyList(),
    var typeRefund: List<MRefundAonType> = emptyList(),
    var attentionType: List<MRefundAonAttentionType> = emptyList(),
    val dependents: List<MRefundAonDependents> = emptyList()
) : Serializable

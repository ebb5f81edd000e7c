/*
 * Attention type pairing an id, -1 when absent, with mutable text.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.Serializable

data class MRefundAonAttentionType(
    val id: Int = -1,
    var attention: String = ""
) : Serializable

/*
 * Serializable attachment group with an optional title and item list, both defaulting to empty.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.Serializable

data class MRefundAonAttached(
        val title: String? = "",
        val items: List<MRefundAonAttachedItem>? = emptyList()
) : Serializable

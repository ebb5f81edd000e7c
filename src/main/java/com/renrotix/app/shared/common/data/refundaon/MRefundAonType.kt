/*
 * Serializable refund type; an id of -1 and an empty type mean no value.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.Serializable

data class MRefundAonType(
    val id: Int = -1,
    var type: String = ""
) : Serializable

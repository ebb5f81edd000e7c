/*
 * Serializable holder for one dependent's relationship and names, with every field defaulting to
 * an empty string.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.Serializable

data class MRefundAonDependents(
    val relationship: String = "",
    val lastName: String = "",
    val motherLastName: String = "",
    val name: String = ""
) : Serializable

/*
 * Holds one attached parameter's metadata and its editable value, with -1 and empty-string
 * defaults; it is Serializable so Java serialization can carry it.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.Serializable

data class MRefundAonAttachedValue(
    val name: String = "",
    val label: String = "",
    val message: String = "",
    val required: Int = -1,
    val parameterAuto: Int = -1,
    val parameterList: List<Any> = emptyList(),
    val parameterType: Int = -1,
    val parameterEditable: Int = -1,
    var parameterValue: String = ""
) : Serializable {
    /**
     * Only exactly 1 counts as required, so the -1 default and any other number read as not
     * required.
     */
    fun isRequired() = required == 1
}

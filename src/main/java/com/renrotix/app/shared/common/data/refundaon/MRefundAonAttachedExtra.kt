/*
 * Serializable description of one refund attachment field, holding its parameter settings plus
 * mutable file fields that start as null.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.File
import java.io.Serializable

data class MRefundAonAttachedExtra(
        val name: String,
        val label: String,
        val message: String,
        val required: Int,
        val parameterAuto: Int,
        val parameterList: List<Any>,
        val parameterType: Int,
        var parameterExtra: List<MRefundAonAttachedValue>,
        val parameterEditable: Int,
        var file: File? = null,
        var fileName: String? = null,
        var filedEncoded: String? = null
) : Serializable {

    /**
     * The no-arg constructor sets every numeric setting to -1 and both lists to empty, so
     * isRequired() returns false for such an instance.
     */
    constructor() : this("", "", "", -1, -1, emptyList(), -1, emptyList(), -1, null, null, null)

    /**
     * True only when both fileName and filedEncoded are set; file itself is not checked.
     */
    fun isValid(): Boolean = fileName != null && filedEncoded != null

    /**
     * Only 1 counts as required; the -1 default and every other value mean the field is optional.
     */
    fun isRequired(): Boolean = required == 1
}

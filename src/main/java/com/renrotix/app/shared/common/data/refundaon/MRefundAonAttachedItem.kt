/*
 * Holds one attachment parameter as read from JSON, plus mutable slots for the picked file, its
 * name and encoded content, and a showAdd flag; Serializable covers those var fields too.
 */
package com.renrotix.app.shared.common.data.refundaon

import java.io.File
import java.io.Serializable

data class MRefundAonAttachedItem(
    val name: String,
    val label: String,
    val message: String,
    val required: Int,
    val parameterAuto: Int,
    val parameterList: List<Any>,
    val parameterType: Int,
    var parameterExtra: List<MRefundAonAttachedExtra>,
    val parameterEditable: Int,
    var file: File? = null,
    var fileName: String? = null,
    var filedEncoded: String? = null,
    var showAdd: Boolean? = true
): Serializable {
    /**
     * Fills the fields that have no default with empty strings, empty lists or -1; the file fields
     * stay null and showAdd stays true.
     */
    constructor() : this(
        name = "",
        label = "",
        message = "",
        required = -1,
        parameterAuto = -1,
        parameterList = listOf(),
        parameterType = -1,
        parameterExtra = listOf(),
        parameterEditable = -1
    )

    fun isRequired(): Boolean {
        // Only 1 counts as required; the -1 default or any other number means optional.
        return required == 1
    }

    fun isValid(): Boolean {
        // The File itself is not checked, so an item holding a File but no filedEncoded is still
        // invalid.
        return fileName != null && filedEncoded != null
    }
}

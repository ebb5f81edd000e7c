/*
 * Holds a named parameter with label, message and required flag, plus optional attached file data
 * whose name and encoded content must both be set for validity.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.File
import java.io.Serializable

data class MMedicalRestParameterItem(
    val name: String,
    val label: String,
    val message: String,
    val required: Int,
    var file: File? = null,
    var fileName: String? = null,
    var filedEncoded: String? = null,
): Serializable {
    constructor() : this("", "", "", -1)

    /**
     * Only the exact value 1 counts as required; the no-argument default of -1 does not.
     */
    fun isRequired(): Boolean = (required == 1)
    fun isValid(): Boolean {
        return fileName != null && filedEncoded != null
    }
}

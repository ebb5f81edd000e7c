/*
 * One parameter item holds the server fields plus mutable file fields that are set later;
 * isRequired reads the flag, and isValid checks the file fields.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.File
import java.io.Serializable

data class MRefundParameterItems(
    val name: String,
    val label: String,
    val message: String,
    val required: Int,
    var file: File? = null,
    var fileName: String? = null,
    var filedEncoded: String? = null
): Serializable {
  constructor() : this("", "", "", -1, null, null, null)

  /**
   * Only the value 1 counts as required, so -1 and 0 do not.
   */
  fun isRequired(): Boolean = required == 1
  /**
   * Only fileName and filedEncoded are checked, so file may still be null.
   */
  fun isValid(): Boolean = fileName != null && filedEncoded != null
}

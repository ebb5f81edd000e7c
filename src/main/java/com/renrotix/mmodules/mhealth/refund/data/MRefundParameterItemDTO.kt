/*
 * Moshi DTO for one parameter item, read from lowercase JSON keys, and toItem converts it into
 * MRefundParameterItems.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundParameterItemDTO(
  val parametername: String? = "",
  val parameterlabel: String? = "",
  val parametermessage: String? = "",
  val parameterrequired: Int? = -1
) {
  /**
   * A null parameterrequired becomes -1, which isRequired treats as not required.
   */
  fun toItem() = MRefundParameterItems(
    name = parametername ?: "",
    label = parameterlabel ?: "",
    message = parametermessage ?: "",
    required = parameterrequired ?: -1
  )
}

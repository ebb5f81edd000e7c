/*
 * Moshi parses a parameter group from JSON, and toParameter maps each item DTO through toItem,
 * with a null title or item list becoming empty.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundParameterDTO(
  val title: String? = "",
  val items: List<MRefundParameterItemDTO>? = listOf()
) {
  fun toParameter(): MRefundParameter = MRefundParameter(
    title = title ?: "",
    items = items?.map { it.toItem() } ?: listOf()
  )
}

/*
 * Moshi's generated adapter parses the init JSON into nullable fields, and toInit turns that into
 * MRefundInit with every null replaced by an empty string or list.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundInitDTO(
  val img: String? = "",
  val title: String? = "",
  val sub_title: String? = "",
  val description: String? = "",
  val indications: List<MRefundIndicationDTO>? = listOf()
) {
  /**
   * An explicit JSON null overrides the defaults, so the elvis fallbacks are still needed; image
   * is read from the key img.
   */
  fun toInit(): MRefundInit = MRefundInit(
    image = img ?: "",
    title = title ?: "",
    subTitle = sub_title ?: "",
    description = description ?: "",
    indications = indications?.map { it.toIndication() } ?: listOf()
  )
}

/*
 * Non-null, serializable refund init data, filled by MRefundInitDTO.toInit with empty values for
 * anything missing.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundInit(
    val image: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val indications: List<MRefundIndication>,
): Serializable {
  /**
   * The no-argument constructor gives empty strings and an empty list.
   */
  constructor() : this("", "", "", "", listOf())
}

/*
 * Non-null, serializable group of refund parameter items under one title.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundParameter(
    val title: String,
    val items: List<MRefundParameterItems>,
): Serializable {
  constructor() : this("", listOf())
}

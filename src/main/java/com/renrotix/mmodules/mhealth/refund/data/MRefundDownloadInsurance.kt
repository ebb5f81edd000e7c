/*
 * Serializable, non-null list of download forms for one insurer, with the id defaulting to -1.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundDownloadInsurance(
    val insurerId: Long = -1L,
    val documents: List<MRefundDownloadForm> = emptyList(),
): Serializable

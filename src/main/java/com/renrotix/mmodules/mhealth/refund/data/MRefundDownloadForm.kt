/*
 * Non-null downloadable form with a link, title and image, and it is Java-serializable.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundDownloadForm(
    val link: String = "",
    val title: String = "",
    val image: String = ""
): Serializable

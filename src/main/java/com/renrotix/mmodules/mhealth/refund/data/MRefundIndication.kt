/*
 * Java-serializable indication with an image and a title, and both default to empty.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundIndication(
    val image: String = "",
    val title: String = ""
):Serializable

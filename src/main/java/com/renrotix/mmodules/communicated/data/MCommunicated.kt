/*
 * Serializable value for one item: link, type, image and text fields, defaulting to empty strings
 * and -1.
 */
package com.renrotix.mmodules.communicated.data

import java.io.Serializable

data class MCommunicated(
    val link : String = "",
    val type : Int = -1,
    val image : String = "",
    val title : String = "",
    val release : String = "",
    val subTitle : String = ""
) : Serializable

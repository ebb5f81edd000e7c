/*
 * Moshi-parsed item whose fields may be null; toCommunicated maps it to MCommunicated.
 */
package com.renrotix.mmodules.communicated.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCommunicatedDTO(
    val link : String? = "",
    val tipo : Int? = -1,
    val image : String? = "",
    val title : String? = "",
    val release : String? = "",
    val subTitle : String? = ""
) {
    /**
     * Each null takes the domain default, and the JSON field tipo becomes type.
     */
    fun toCommunicated() = MCommunicated(
        link ?: "",
        tipo ?: -1,
        image ?: "",
        title ?: "",
        release ?: "",
        subTitle ?: ""
    )
}

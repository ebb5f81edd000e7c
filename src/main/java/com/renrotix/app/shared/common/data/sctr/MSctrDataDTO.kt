/*
 * Moshi JSON form of one carrier data entry, converted by toData.
 */
package com.renrotix.app.shared.common.data.sctr

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MSctrDataDTO(
    val link: String? = "",
    val text: String? = "",
    val icono: String? = "",
    val telefono: String? = ""
) : Serializable {
    /**
     * Each null becomes an empty string, and the JSON telefono value goes into telephone.
     */
    fun toData(): MSctrData =
        MSctrData(link ?: "", text ?: "", icono ?: "", telefono ?: "")
}

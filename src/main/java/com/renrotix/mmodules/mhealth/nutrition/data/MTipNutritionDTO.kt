/*
 * Moshi JSON shape of a nutrition tip; toTip copies it into MTipNutrition, renaming img, titulo
 * and categoria and turning each null into an empty string.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MTipNutritionDTO(
    val img: String? = "",
    val link: String? = "",
    val titulo: String? = "",
    val categoria: String? = ""
) {
    fun toTip(): MTipNutrition = MTipNutrition(
        image = img ?: "",
        link = link ?: "",
        title = titulo ?: "",
        category = categoria ?: "",
    )
}

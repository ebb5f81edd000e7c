/*
 * Moshi-parsed attachment; toAdjunct maps titulo, img_pdf and urlDescarga in that order and turns
 * nulls into empty strings.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBalancedNutritionAdjunctDTO(
    val titulo: String? = "",
    val img_pdf: String? = "",
    val urlDescarga: String? = ""
) {
    fun toAdjunct() = MBalancedNutritionAdjunct(titulo ?: "", img_pdf ?: "", urlDescarga ?: "")
}

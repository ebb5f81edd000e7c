package com.renrotix.mmodules.mhealth.nutrition.data

import com.squareup.moshi.JsonClass

/**
 * DTO de la respuesta de nutrición balanceada.
 */
@JsonClass(generateAdapter = true)
data class MBalancedNutritionDTO(
    val titulo: String? = "",
    val imgPreview: String? = "",
    val adjuntos: List<MBalancedNutritionAdjunctDTO>? = emptyList()
) {
    /**
     * Replaces every null from the JSON with an empty value, so the model never holds null; each
     * attachment converts through toAdjunct().
     */
    fun toBalancedNutrition(): MBalancedNutrition {
        return MBalancedNutrition(
            titulo ?: "", // El JSON puede traer null explícito
            imgPreview ?: "",
            adjuntos?.map { it.toAdjunct() } ?: emptyList() // Si adjuntos es null, usar emptyList()
        )
    }
}

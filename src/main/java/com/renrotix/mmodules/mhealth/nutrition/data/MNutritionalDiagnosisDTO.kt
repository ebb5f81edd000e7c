/*
 * Moshi-generated JSON model of a nutritional diagnosis, converted into the non-null
 * MNutritionalDiagnosis by putting a fallback in place of each null field.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNutritionalDiagnosisDTO(
    val id: Long? = -1,
    val imc: String? = "0",
    val gender: String? = "",
    val height: String? = "",
    val weight: String? = "",
    val createdat: String? = "",
    val level: Int? = 0,
    val wmin: String? = "",
    val wmax: String? = ""
) {
    fun toNutritionalDiagnosis(): MNutritionalDiagnosis {
        // Absent JSON fields take the constructor defaults, but an explicit null level becomes -1
        // here, not the declared default 0.
        return MNutritionalDiagnosis(
            id ?: -1,
            imc ?: "0",
            gender ?: "",
            height ?: "",
            weight ?: "",
            createdat ?: "",
            level ?: -1,
            wmin ?: "",
            wmax ?: "",
        )
    }
}

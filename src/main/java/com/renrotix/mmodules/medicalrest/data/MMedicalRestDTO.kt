/*
 * Parses a medical rest record from JSON with a Moshi-generated adapter and maps it into
 * MMedicalRest. Every field is nullable, so absent or null JSON values do not fail parsing.
 * toMedicalRest then replaces each null with the same default that MMedicalRest uses.
 */
package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.JsonClass

/**
 * The property names match the JSON keys, such as created_at and dias, so renaming them changes
 * which keys are read.
 */
@JsonClass(generateAdapter = true)
data class MMedicalRestDTO(
    val idmedicalrest: Long? = -1,
    val idaffiliate: String? = "",
    val state: Int? = -1,
    val inidate: String? = "",
    val enddate: String? = "",
    val diagnosis: String? = "",
    val supplier: String? = "",
    val doctor: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val created_at: String? = "",
    val dias: Int? = 0,
    val rejectreason: String? = "",
    val documents: List<MMedicalRestDocumentDTO>? = listOf(),
) {
    /**
     * idaffiliate is not carried over. For example, a null dias gives days 0, and null documents
     * give an empty list.
     */
    fun toMedicalRest() = MMedicalRest(
        id = idmedicalrest ?: -1,
        state = state ?: -1,
        dateStart = inidate ?: "",
        dateEnd = enddate ?: "",
        diagnosis = diagnosis ?: "",
        supplier = supplier ?: "",
        doctor = doctor ?: "",
        email = email ?: "",
        phone = phone ?: "",
        dateCreated = created_at ?: "",
        days = dias ?: 0,
        rejectReason = rejectreason ?: "",
        documents = documents?.map { it.toDocument() } ?: listOf()
    )
}

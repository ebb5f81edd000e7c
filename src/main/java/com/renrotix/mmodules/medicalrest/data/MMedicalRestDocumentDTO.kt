/*
 * Moshi-decoded form of a document, converted into the non-null MMedicalRestDocument.
 */
package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMedicalRestDocumentDTO(
    @Json(name = "file")
    val file: String? = "",
    @Json(name = "type")
    val type: String? = ""
) {
    /**
     * Explicit JSON nulls become empty strings.
     */
    fun toDocument() = MMedicalRestDocument(
        file = file ?: "",
        type = type ?: ""
    )
}

/*
 * Moshi model of a plan document whose defaults cover absent keys.
 */
package com.renrotix.mmodules.mdownloadplans.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MDownloadPlanDocumentDTO(
    val link: String? = "",
    val imagen: String? = "",
    val titulo: String? = "",
    val descripcion: String? = "",
) {

    /**
     * orEmpty also clears explicit JSON nulls, which the defaults do not cover.
     */
    fun toDDocument() = MDownloadPlanDocument(
        link = link.orEmpty(),
        image = imagen.orEmpty(),
        title = titulo.orEmpty(),
        description = descripcion.orEmpty()
    )
}

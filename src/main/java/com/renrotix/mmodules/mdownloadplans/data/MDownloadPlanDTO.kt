package com.renrotix.mmodules.mdownloadplans.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MDownloadPlanDTO(
    val link: String? = "",
    val tipo: Int? = -1,
    val imagen: String? = "",
    val titulo: String? = "",
    val descripcion: String? = "",
    val documentos: List<MDownloadPlanDocumentDTO>? = emptyList(),
) {
    /**
     * Nulls become empty strings, -1 or an empty list, so partial JSON still yields a full plan.
     */
    fun toDownloadPlan() = MDownloadPlan(
        link = link.orEmpty(),
        type = tipo ?: -1,
        image = imagen.orEmpty(),
        title = titulo.orEmpty(),
        description = descripcion.orEmpty(),
        document = documentos?.map {
            // Documents keep their order.
            it.toDDocument()
        } ?: emptyList(),
    )
}

package com.renrotix.mmodules.mhealth.nutrition.data

import com.squareup.moshi.JsonClass

/**
 * Utiliza la anotación [JsonClass] de Moshi para habilitar la generación de adaptadores de código.
 */
@JsonClass(generateAdapter = true)
data class MMealPlansDTO(
    /**
     * Enlace o dirección URL asociada al plan de alimentación.
     */
    val url: String? = "",

    /**
     * Título descriptivo del plan de alimentación.
     */
    val titulo: String? = "",

    /**
     * Imagen del documento.
     */
    val img_doc: String? = "",

    /**
     * Imagen de la flecha.
     */
    val img_flecha: String? = ""
) {
    /**
     * Convierte este DTO en su modelo [MMealPlans], usando "" para los valores null.
     */
    fun toMealPlans(): MMealPlans = MMealPlans(
        url = url ?: "",
        title = titulo ?: "",
        imageStart = img_doc ?: "",
        imageEnd = img_flecha ?: ""
    )
}

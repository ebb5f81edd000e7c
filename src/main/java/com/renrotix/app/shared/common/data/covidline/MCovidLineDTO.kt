/*
 * Moshi's generated adapter reads the snake_case JSON keys into nullable strings, which default to
 * empty when a key is absent; toCovidLine copies them into MCovidLine.
 */
package com.renrotix.app.shared.common.data.covidline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCovidLineDTO(
	val descripcion: String? = "",
	val whatsapp_link: String? = "",
	val whatsapp_number: String? = "",
	val whatsapp_image: String? = "",
	val descripcion_2: String? = "",
	val descripcion_3: String? = "",
	val imagen_preview: String? = "",
	val link: String? = ""
) {
	/**
	 * An explicit JSON null becomes an empty string, so MCovidLine holds no nulls; for example, a
	 * null whatsapp_number yields an empty whatsappNumber, and imagen_preview fills image.
	 */
	fun toCovidLine(): MCovidLine {
		return MCovidLine(
			description = descripcion ?: "",
			whatsappLink = whatsapp_link ?: "",
			whatsappNumber = whatsapp_number ?: "",
			whatsappImage = whatsapp_image ?: "",
			description2 = descripcion_2 ?: "",
			description3 = descripcion_3 ?: "",
			image = imagen_preview ?: "",
			link = link ?: ""
		)
	}
}

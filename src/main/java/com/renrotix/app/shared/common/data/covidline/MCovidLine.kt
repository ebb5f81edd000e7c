/*
 * Holds eight text fields, three of them for a WhatsApp link, number and image; the no-argument
 * constructor sets every field to an empty string.
 */
package com.renrotix.app.shared.common.data.covidline

import java.io.Serializable

data class MCovidLine(
	val description: String,
	val whatsappLink: String,
	val whatsappNumber: String,
	val whatsappImage: String,
	val description2: String,
	val description3: String,
	val image: String,
	val link: String
) : Serializable {

	constructor() : this("", "", "", "", "", "", "", "")

}

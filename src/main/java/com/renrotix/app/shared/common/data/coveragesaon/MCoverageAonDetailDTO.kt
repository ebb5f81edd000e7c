/*
 * Moshi's generated adapter reads the Spanish JSON keys into nullable strings, which default to
 * empty when a key is absent; toCoverageDetail maps them to MCoverageAonDetail.
 */
package com.renrotix.app.shared.common.data.coveragesaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MCoverageAonDetailDTO(
	val monto: String? = "",
	val servicio: String? = "",
	val detalle: String? = ""
) : Serializable {

	/**
	 * An explicit JSON null becomes an empty string here, and isExpandable always starts false.
	 */
	fun toCoverageDetail(): MCoverageAonDetail {
		return MCoverageAonDetail(
			amount = monto ?: "",
			service = servicio ?: "",
			detail = detalle ?: "",
			isExpandable = false
		)
	}

}

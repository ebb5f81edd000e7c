/*
 * Moshi DTO that pairs an insurer id with its form DTOs.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundDownloadInsuranceDTO(
    val idaseguradora: Long? = -1L,
    val documentos: List<MRefundDownloadFormDTO>? = emptyList()
) {
    fun toDownloadInsurance(): MRefundDownloadInsurance {
        return MRefundDownloadInsurance(
            insurerId = idaseguradora ?: -1,
            documents = documentos?.map { it.toDownloadForm() } ?: emptyList()
        )
    }
}

package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundDownloadFormDTO(
    val link: String? = "",
    val titulo: String? = "",
    val imagen: String? = ""
) {
    /**
     * Maps titulo to title and imagen to image, and turns every null into an empty string.
     */
    fun toDownloadForm(): MRefundDownloadForm {
        return MRefundDownloadForm(
            link = link ?: "",
            title = titulo ?: "",
            image = imagen ?: ""
        )
    }
}

/*
 * Moshi DTO for an indication, which toIndication copies into MRefundIndication.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundIndicationDTO(
    val img: String? = "",
    val title: String? = ""
) {
    /**
     * Renames img to image and turns any null field into an empty string.
     */
    fun toIndication(): MRefundIndication {
        return MRefundIndication(
            image = img ?: "",
            title = title ?: ""
        )
    }
}

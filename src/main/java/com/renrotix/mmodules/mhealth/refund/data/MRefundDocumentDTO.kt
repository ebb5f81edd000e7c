/*
 * Holds one refund document parameter as parsed by Moshi, and toRefundDocument turns it into the
 * non-null MRefundDocument model. Null numbers become -1 and null strings become empty.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundDocumentDTO(
    val typefile: Long? = -1L,
    val parametername: String? = "",
    val parametertype: Long? = -1L,
    val parameterextra: List<MRefundDocumentDTO>? = emptyList(),
    val parameterlabel: String? = "",
    val parametervalue: String? = ""
) {
    /**
     * A JSON null overrides the constructor defaults, so each field is checked again here. For
     * example, a null parametertype gives a parameterType of -1, and parameterExtra is always set
     * to an empty list.
     */
    fun toRefundDocument(): MRefundDocument {
        return MRefundDocument(
            typeFile = typefile ?: -1L,
            parameterName = parametername ?: "",
            parameterType = parametertype ?: -1L,
            parameterExtra = emptyList(),
            parameterLabel = parameterlabel ?: "",
            parameterValue = parametervalue ?: "")
    }
}

/*
 * Moshi's generated adapter reads the lowercase JSON keys into this DTO, and toAttachedItem turns
 * it into MRefundAonAttachedItem; the constructor defaults cover only missing keys, so an explicit
 * JSON null is replaced by the same default there.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonAttachedItemDTO(
    val parametername: String? = "",
    val parameterlabel: String? = "",
    val parametermessage: String? = "",
    val parameterrequired: Int? = -1,
    val parameterauto: Int? = -1,
    val parameterlist: List<Any>? = listOf(),
    val parametertype: Int? = -1,
    var parameterextra: List<MRefundAonAttachedExtraDTO>? = listOf(),
    val parametereditable: Int? = -1,
) {
    /**
     * A null extras list becomes empty, and each extra goes through its own toExtra. Example:
     * {"parameterrequired": null} yields required = -1, so isRequired() returns false.
     */
    fun toAttachedItem(): MRefundAonAttachedItem {
        return MRefundAonAttachedItem(
            name = parametername ?: "",
            label = parameterlabel ?: "",
            message = parametermessage ?: "",
            required = parameterrequired ?: -1,
            parameterAuto = parameterauto ?: -1,
            parameterList = parameterlist ?: listOf(),
            parameterType = parametertype ?: -1,
            parameterExtra = parameterextra?.map { it.toExtra() } ?: listOf(),
            parameterEditable = parametereditable ?: -1
        )
    }
}

/*
 * JSON shape of one attachment field, whose lowercase keys toExtra maps onto the camel-cased
 * properties of MRefundAonAttachedExtra.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonAttachedExtraDTO(
        val parametername: String? = "",
        val parameterlabel: String? = "",
        val parametermessage: String? = "",
        val parameterrequired: Int? = -1,
        val parameterauto: Int? = -1,
        val parameterlist: List<Any>? = emptyList(),
        val parametertype: Int? = -1,
        var parameterextra: List<MRefundAonAttachedValueDTO>? = emptyList(),
        val parametereditable: Int? = -1
) {
    /**
     * Each null becomes the default the DTO itself declares (-1, an empty string or an empty
     * list), and nested extras go through toValue, while the file fields keep their null defaults;
     * for example, a null parameterrequired gives required -1, so isRequired() returns false.
     */
    fun toExtra() = MRefundAonAttachedExtra(
            name = parametername ?: "",
            label = parameterlabel ?: "",
            message = parametermessage ?: "",
            required = parameterrequired ?: -1,
            parameterAuto = parameterauto ?: -1,
            parameterList = parameterlist ?: emptyList(),
            parameterType = parametertype ?: -1,
            parameterExtra = parameterextra?.map { it.toValue() } ?: emptyList(),
            parameterEditable = parametereditable ?: -1
    )
}

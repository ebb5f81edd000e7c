/*
 * Moshi-parsed JSON form of an attached parameter, whose all-lowercase keys are mapped by toValue
 * into the non-null domain model.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter matches JSON keys to these property names exactly, so renaming a
 * property changes the expected key.
 */
@JsonClass(generateAdapter = true)
data class MRefundAonAttachedValueDTO(
    val parametername: String? = "",
    val parameterlabel: String? = "",
    val parametermessage: String? = "",
    val parameterrequired: Int? = -1,
    val parameterauto: Int? = -1,
    val parameterlist: List<Any>? = emptyList(),
    val parametertype: Int? = -1,
    val parametereditable: Int? = -1,
    var parametervalue: String? = ""
) {
    /**
     * Each null becomes the model's own default, so a missing parameterrequired turns into -1 and
     * isRequired then returns false.
     */
    fun toValue() = MRefundAonAttachedValue(
        name = parametername.orEmpty(),
        label = parameterlabel.orEmpty(),
        message = parametermessage.orEmpty(),
        required = parameterrequired ?: -1,
        parameterAuto = parameterauto ?: -1,
        parameterList = parameterlist ?: emptyList(),
        parameterType = parametertype ?: -1,
        parameterEditable = parametereditable ?: -1,
        parameterValue = parametervalue.orEmpty()
    )
}

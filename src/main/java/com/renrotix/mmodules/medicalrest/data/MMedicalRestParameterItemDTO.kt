/*
 * Moshi-generated JSON shape of a parameter, whose nullable fields are turned into the non-null
 * domain item by toItem.
 */
package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMedicalRestParameterItemDTO(
    val parametername: String? = "",
    val parameterlabel: String? = "",
    val parametermessage: String? = "",
    val parameterrequired: Int? = -1
) {
    /**
     * Nulls become empty strings and -1, so a missing required flag yields a non-required item.
     */
    fun toItem(): MMedicalRestParameterItem {
        return MMedicalRestParameterItem(
            parametername ?: "",
            parameterlabel ?: "",
            parametermessage ?: "",
            parameterrequired ?: -1
        )
    }
}

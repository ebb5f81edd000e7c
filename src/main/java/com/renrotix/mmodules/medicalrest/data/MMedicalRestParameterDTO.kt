/*
 * Moshi-decoded parameter group, converted into a non-null MMedicalRestParameter.
 */
package com.renrotix.mmodules.medicalrest.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMedicalRestParameterDTO(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "items")
    val items: List<MMedicalRestParameterItemDTO>? = emptyList()
) {
    /**
     * A null title or items list becomes empty; otherwise each item converts through toItem in
     * order.
     */
    fun toParameter() = MMedicalRestParameter(
        title = title ?: "",
        items = items?.map { it.toItem() } ?: emptyList(),
    )
}

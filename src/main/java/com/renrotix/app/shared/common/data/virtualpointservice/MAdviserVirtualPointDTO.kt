/*
 * Moshi's generated adapter reads adviser JSON into this all-nullable class, and toAdviser
 * converts it into MAdviserVirtualPoint.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MAdviserVirtualPointDTO(
    val idadviser: Long? = -1L,
    val idbusiness: Long? = -1L,
    val name: String? = "",
    val text: String? = "",
    val image: String? = "",
    val state: Long? = -1L,
    var colorSelect: Boolean? = false
) {

    /**
     * Arguments are positional, so idadviser fills adviserId; each null falls back to the domain
     * default, e.g. a JSON null idbusiness becomes -1.
     */
    fun toAdviser(): MAdviserVirtualPoint  = MAdviserVirtualPoint(
        idadviser ?: -1L,
        idbusiness ?: -1L,
        name ?: "",
        text ?: "",
        image ?: "",
        state ?: -1L,
        colorSelect ?: false
    )

}

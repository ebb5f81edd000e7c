/*
 * Moshi parses one JSON detail entry into this all-nullable DTO, and toDetail maps it to
 * MStayHomeAonDetail under renamed fields, converting each nested sub-detail the same way.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MStayHomeAonDetailDTO(
    val id: Int? = -1,
    val tipo: Int? = -1,
    val numero: String? = "",
    val titulo: String? = "",
    val imagen: String? = "",
    val color: String? = "",
    val detalle: List<MStayHomeAonSubDetailDTO>? = emptyList()
) : Serializable {
    /**
     * isExpandable is set to true on every conversion, since the DTO carries no such field.
     */
    fun toDetail(): MStayHomeAonDetail {
        return MStayHomeAonDetail(
            id = id ?: -1,
            type = tipo ?: -1,
            number = numero ?: "",
            title = titulo ?: "",
            image = imagen ?: "",
            color = color ?: "",
            detail = detalle?.map { it.toSubDetail() } ?: emptyList(),
            isExpandable = true
        )
    }
}

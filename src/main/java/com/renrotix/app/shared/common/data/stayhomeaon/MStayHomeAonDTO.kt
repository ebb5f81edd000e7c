/*
 * Moshi fills this nullable mirror of MStayHomeAon through a generated adapter, and toStayHome()
 * renames its fields and replaces nulls with the model's defaults.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MStayHomeAonDTO(
    val id: Int? = -1,
    val tipo: Int? = -1,
    val color: String? = "",
    val titulo: String? = "",
    val imagen: String? = "",
    val detalle: MStayHomeAonDataDTO? = MStayHomeAonDataDTO(),
    val farmacias: List<MStayHomeAonPharmacyDTO>? = emptyList()
) : Serializable {

    /**
     * A JSON null overrides the constructor defaults, so each field is checked: tipo null gives
     * type -1, and farmacias null gives an empty list.
     */
    fun toStayHome(): MStayHomeAon {
        return MStayHomeAon(
            id = id ?: -1,
            type = tipo ?: -1,
            color = color ?: "",
            title = titulo ?: "",
            image = imagen ?: "",
            detail = detalle?.toData() ?: MStayHomeAonData(),
            pharmacy = farmacias?.map { pharmacy ->  pharmacy.toPharmacy() } ?: emptyList()
        )
    }
}

/*
 * Holds a Moshi-parsed JSON payload with every field nullable, and toData converts it into the
 * non-null MStayHomeAonData, mapping the three nested lists through their DTO converters.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MStayHomeAonDataDTO(
    val tipo: Int? = -1,
    val imagen: String? = "",
    val titulo: String? = "",
    val condiciones: String? = "",
    val descripcion: String? = "",
    val link: String? = "",
    val numero: String? = "",
    val listaUno: List<MStayHomeAonDetailDTO>? = emptyList(),
    val listaDos: List<MStayHomeAonSubDetailDTO>? = emptyList(),
    val listaTres: List<MStayHomeAonDetailDTO>? = emptyList()
) : Serializable {
    /**
     * Constructor defaults only cover absent keys; an explicit JSON null still arrives as null, so
     * each field falls back here to -1, an empty string or an empty list.
     */
    fun toData(): MStayHomeAonData {
        return MStayHomeAonData(
            tipo ?: -1,
            imagen ?: "",
            titulo ?: "",
            condiciones ?: "",
            descripcion ?: "",
            link ?: "",
            numero ?: "",
            listaUno?.map { it.toDetail() } ?: emptyList(),
            listaDos?.map { it.toSubDetail() } ?: emptyList(),
            listaTres?.map { it.toDetail() } ?: emptyList()
        )
    }
}

package com.renrotix.app.shared.common.data.homecare

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * DTO para el backend (Moshi).
 */
@JsonClass(generateAdapter = true)
data class MHomeCareBenefitDTO(
    val imagen: String? = "",
    val numero: String? = "",
    val nombre_beneficio: String? = ""
) : Serializable {
    /**
     * Mapea el DTO al Dominio.
     */
    fun toBenefit() = MHomeCareBenefit(
        image = imagen ?: "",
        number = numero ?: "",
        benefit = nombre_beneficio ?: ""
    )
}

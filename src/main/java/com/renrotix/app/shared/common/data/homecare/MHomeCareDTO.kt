package com.renrotix.app.shared.common.data.homecare

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * DTO para agrupar beneficios por aseguradora.
 */
@JsonClass(generateAdapter = true)
data class MHomeCareDTO(
    val idaseguradora: Long? = -1L,
    val atencion_domicilio: List<MHomeCareBenefitDTO>? = emptyList()
) : Serializable {
    /**
     * Mapea el DTO completo al Dominio.
     */
    fun toHomeCareInsurer() = MHomeCare(
        insurerId = idaseguradora ?: -1L,
        detail = atencion_domicilio?.map { it.toBenefit() } ?: emptyList()
    )
}

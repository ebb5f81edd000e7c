package com.renrotix.app.shared.common.data.homecare

import java.io.Serializable

/**
 * Dominio de Atención a Domicilio.
 * Agrupa los beneficios de atención domiciliaria por aseguradora.
 */
data class MHomeCare(
    val insurerId: Long = -1,
    val detail: List<MHomeCareBenefit> = emptyList()
) : Serializable

/*
 * Insurer record read by a Moshi-generated adapter, so any field may be null; toInsurance turns it
 * into the non-null MStayHomeAonInsurance model.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MStayHomeAonInsuranceDTO(
    val idaseguradora: Long? = -1,
    val imagen: String? = "",
    val despricion: String? = "",
    val listaCasa: List<MStayHomeAonDTO>? = listOf()
) : Serializable {
    fun toInsurance(): MStayHomeAonInsurance {
        return MStayHomeAonInsurance(
            insurerId = idaseguradora ?: -1,
            image = imagen ?: "",
            description = despricion ?: "",
            listStayHome = listaCasa?.map { it.toStayHome() } ?: listOf()
        )
    }
}

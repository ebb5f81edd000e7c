/*
 * Pharmacy record read by a Moshi-generated adapter; toPharmacy swaps each null for the model's
 * default, so callers get non-null fields.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MStayHomeAonPharmacyDTO(
    val id: Int? = -1,
    val tipo: Int? = -1,
    val imagen: String? = "",
    val link: String? = "",
    val detalle: MStayHomeAonDataDTO? = MStayHomeAonDataDTO()
) : Serializable {
    fun toPharmacy(): MStayHomeAonPharmacy {
        return MStayHomeAonPharmacy(
            id = id ?: -1,
            type = tipo ?: -1,
            image = imagen ?: "",
            link = link ?: "",
            detail = detalle?.toData() ?: MStayHomeAonData()
        )
    }
}

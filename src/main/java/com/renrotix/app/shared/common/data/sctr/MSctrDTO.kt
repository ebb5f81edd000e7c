/*
 * Moshi JSON shape of the carrier payload, whose keys idinsurancecarrier, titulo and descripcion
 * differ from MSctr's names; toSctr maps it across.
 */
package com.renrotix.app.shared.common.data.sctr

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MSctrDTO(
    val idinsurancecarrier: Int? = -1,
    val image: String? = "",
    val titulo: String? = "",
    val linkButton: String? = "",
    val descripcion: String? = "",
    val imageButton: String? = "",
    val data: List<MSctrDataDTO>? = emptyList(),

    ) : Serializable {
    /**
     * Passes fields by position, turning nulls into -1 or empty strings and converting each nested
     * entry with toData, so a JSON null descripcion yields description "" and a null data list
     * yields an empty list.
     */
    fun toSctr(): MSctr =
        MSctr(
            idinsurancecarrier ?: -1,
            image ?: "",
            titulo ?: "",
            linkButton ?: "",
            descripcion ?: "",
            imageButton ?: "",
            data?.map { it.toData() } ?: emptyList(),
        )


}

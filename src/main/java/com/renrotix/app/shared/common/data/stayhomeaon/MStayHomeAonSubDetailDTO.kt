package com.renrotix.app.shared.common.data.stayhomeaon

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The data transfer object representing the subdetail served by
 * the mobile API.
 * @property id The ID.
 * @property tipo The type.
 * @property titulo The title.
 * @property numero The number.
 * @property link The link.
 * @property color The color.
 * @property imagen The image.
 */
@JsonClass(generateAdapter = true)
data class MStayHomeAonSubDetailDTO(
    val id: Int? = -1,
    val tipo: Int? = -1,
    val titulo: String? = "",
    val numero: String? = "",
    val link: String? = "",
    val color: String? = "",
    val imagen: String? = ""
) : Serializable {

    /**
     * Maps this data transfer object to local [MStayHomeAonSubDetail].
     * @return The local [MStayHomeAonSubDetail].
     */
    fun toSubDetail(): MStayHomeAonSubDetail {
        // An explicit JSON null overrides the constructor defaults, so each field can still be
        // null here. The same -1 and "" fallbacks are applied again, so a missing key and a null
        // value both map to one non-null result.
        return MStayHomeAonSubDetail(
            id ?: -1,
            tipo ?: -1,
            titulo ?: "",
            numero ?: "",
            link ?: "",
            color ?: "",
            imagen ?: ""
        )
    }
}

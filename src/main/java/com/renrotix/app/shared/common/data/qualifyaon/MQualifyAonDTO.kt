/*
 * A Moshi-parsed survey payload; toQualifyAon turns null fields into -1 or an empty list, maps
 * each item through toSurvey, and leaves message blank for the repository to fill.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MQualifyAonDTO(

        val cantidad_preguntas: Int? = -1,

        val switch: Int? = -1,

        val data: List<MQualifyAonSurveyDTO>? = emptyList()

) {
    fun toQualifyAon() = MQualifyAon(
            cantidad_preguntas ?: -1,
            switch ?: -1,
            data?.map { it.toSurvey() } ?: emptyList(),
            ""
    )
}

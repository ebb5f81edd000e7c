/*
 * Moshi decodes survey JSON into these nullable fields, named after the keys, and toSurvey
 * converts them to the non-null model.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MQualifyAonSurveyDTO(
    val idbusiness: Int? = -1,
    val idinsurancecarrier: Int? = -1,
    val idadviser: Int? = -1,
    val comments: String? = "",
    val name: String? = "",
    val text: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val image: String? = "",
    val type: Int? = -1,
    val logo_aon: String? = ""
) {
    /**
     * Arguments map by position, with comments filling comment after image, so reordering either
     * constructor misplaces values; any null becomes -1 or an empty string.
     */
    fun toSurvey(): MQualifyAonSurvey = MQualifyAonSurvey(
        idbusiness ?: -1,
        idinsurancecarrier ?: -1,
        idadviser ?: -1,
        name ?: "",
        text ?: "",
        email ?: "",
        phone ?: "",
        image ?: "",
        comments ?: "",
        type ?: -1,
        logo_aon ?: "")
}

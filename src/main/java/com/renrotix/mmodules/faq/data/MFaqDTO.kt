/*
 * Moshi-mapped FAQ record from the server, turned into the domain MFaq with missing fields
 * defaulted.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.domain.MFaq
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFaqDTO(
    @Json(name = "idfaq")
    val idfaq: Long?,

    @Json(name = "faqs")
    val faqs: String?,

    @Json(name = "answer")
    val answer: String?
){
    /**
     * The no-argument form uses -1 and empty strings, matching the fallbacks toFAQ applies to
     * nulls.
     */
    constructor() : this(-1, "","")

    fun toFAQ(): MFaq {
        return MFaq(
                id = idfaq ?: -1,
                question = faqs.orEmpty(),
                answer = answer.orEmpty()
        )
    }

}

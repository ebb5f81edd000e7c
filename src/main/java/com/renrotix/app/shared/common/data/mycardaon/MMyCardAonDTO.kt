/*
 * Moshi-parsed card payload with nullable fields; toCard maps it to MMyCardAon, replacing each
 * null with an empty string or -1.
 */
package com.renrotix.app.shared.common.data.mycardaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMyCardAonDTO(
    val idaffiliate: String? = "",
    val mycard: String? = "",
    val namecard: String? = "",
    val switch: Int? = -1,


) {
    fun toCard(): MMyCardAon {
        return MMyCardAon(
            affiliateId = idaffiliate ?: "",
            card = mycard ?: "",
            nameCard = namecard ?: "",
            switch = switch ?: -1
        )
    }
}

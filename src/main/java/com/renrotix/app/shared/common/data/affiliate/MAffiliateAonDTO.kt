/*
 * Holds one affiliate record as parsed by Moshi's generated adapter and turns it into an
 * MAffiliateAon. Every field is nullable and has a -1 or "" default.
 */
package com.renrotix.app.shared.common.data.affiliate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MAffiliateAonDTO(
    val idaffiliateinfo: Long? = -1,
    val idaffiliate: Long? = -1,
    val idbusiness: Long? = -1,
    val name: String? = "",
    val lastname1: String? = "",
    val lastname2: String? = "",
    val email: String? = "",
    val plan: String? = "",
    val relationship: String? = "",
    val mycard: String? = "",
    val namecard: String? = "",
    val certificatenumber: String? = "",
    val state: Long? = -1,
    val created_at: String? = "",
    val updated_at: String? = ""
) {
    /**
     * Swaps each null for -1 (numbers) or "" (strings), so the result has no nulls. Moshi uses the
     * constructor default only for a missing key, but an explicit JSON null stays null until here;
     * for example "state": null becomes -1.
     */
    fun toAffiliate() = MAffiliateAon(
        affiliateInfoId = idaffiliateinfo ?: -1,
        affiliateId = idaffiliate ?: -1,
        businessId = idbusiness ?: -1,
        name = name ?: "",
        lastname1 = lastname1 ?:"",
        lastname2 = lastname2 ?:"",
        email = email ?:"",
        plan = plan ?:"",
        relationship = relationship ?:"",
        myCard = mycard ?:"",
        nameCard = namecard ?:"",
        certificateNumber = certificatenumber ?:"",
        state = state ?:-1,
        created_at = created_at ?: "",
        updated_at = updated_at ?: "",
    )
}

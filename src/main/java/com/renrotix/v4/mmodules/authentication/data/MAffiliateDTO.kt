/*
 * Carries affiliate data decoded from JSON and converts it into the domain MAffiliate, turning
 * every null field into a fixed fallback so the domain object needs no null checks.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MAffiliate
import com.squareup.moshi.Json

data class MAffiliateDTO(
    @Json(name = "idaffiliate") val idaffiliate: Long? = 0,
    @Json(name = "relationship") val relationship: String? = "",
    @Json(name = "lastname1") val lastname1: String? = "",
    @Json(name = "lastname2") val lastname2: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "doctype") val docType: String? = "",
    @Json(name = "docnumber") val docNumber: String? = "",
    @Json(name = "numplans") val numPlans: Long? = 0,
    @Json(name = "plans") val plans: List<MPlanDTO>? = listOf(),
    @Json(name = "password_changed") val passwordChanged: Int? = -1,
    @Json(name = "certificatenumber") val certificateNumber: String? = "",
    @Json(name = "activated") val activated: Int? = -1,
) {
    /**
     * Maps each field one to one, with these fallbacks: a null id becomes -1 rather than the 0
     * default, and null password_changed and activated become -1. Each plan is converted through
     * toMPlan, and a null plan list gives an empty list.
     */
    fun toMAffiliate(): MAffiliate {
        return MAffiliate(
            id = idaffiliate ?: -1,
            relationship = relationship ?: "",
            lastName = lastname1 ?: "",
            motherLastName = lastname2 ?: "",
            name = name ?: "",
            docType = docType ?: "",
            docNum = docNumber ?: "",
            numPlans = numPlans ?: 0,
            plans = plans?.map { it.toMPlan() } ?: listOf(),
            changedPassword = passwordChanged ?: -1,
            certificateNum = certificateNumber ?: "",
            activated = activated ?: -1
        )
    }
}

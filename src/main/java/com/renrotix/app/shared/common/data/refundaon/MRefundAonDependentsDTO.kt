/*
 * Moshi-parsed dependent record with nullable fields, which toDependent turns into an
 * MRefundAonDependents.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonDependentsDTO(
    val relationship: String? = "",
    val lastname2: String? = "",
    val lastname1: String? = "",
    val name: String? = ""
) {
    /**
     * Arguments are positional: lastname1 fills lastName, lastname2 fills motherLastName, and any
     * null becomes an empty string.
     */
    fun toDependent() = MRefundAonDependents(
        relationship.orEmpty(),
        lastname1.orEmpty(),
        lastname2.orEmpty(),
        name.orEmpty()
    )
}

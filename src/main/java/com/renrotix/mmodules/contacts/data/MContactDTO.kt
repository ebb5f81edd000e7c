/*
 * Carries one contact as the server sends it and converts it to the domain model.
 */
package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.domain.MContact

data class MContactDTO(
    val name: String,
    val text: String?,
    val email: String?,
    val phone: String?,
    val image: String?
) {
    constructor() : this("", "", "", "", "")

    /**
     * Null text, email, phone or image become empty strings.
     */
    fun toMContact(): MContact = MContact(
        name,
        text ?: "",
        email ?: "",
        phone ?: "",
        image ?: ""
    )
}

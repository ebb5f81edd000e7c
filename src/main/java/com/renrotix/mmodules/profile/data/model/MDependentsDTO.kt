/*
 * Mirrors the server's dependent record with nullable fields. toMDependent turns each null into
 * "". It also maps lastname1 to lastName and lastname2 to motherLastName.
 */
package com.renrotix.mmodules.profile.data.model

data class MDependentsDTO(
    val relationship: String?,
    val lastname2: String?,
    val lastname1: String?,
    val name: String?
) {
    constructor() : this("", "", "", "")
    fun toMDependent(): MDependents {
        return MDependents(
            relationship = relationship ?: "",
            lastName = lastname1 ?: "",
            motherLastName = lastname2 ?: "",
            name = name ?: ""
        )
    }
}

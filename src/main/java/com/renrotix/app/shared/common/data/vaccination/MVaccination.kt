/*
 * Non-null vaccination info built by MVaccinationDTO.toVaccination, which turns each null API
 * field into an empty string.
 */
package com.renrotix.app.shared.common.data.vaccination

import java.io.Serializable

/**
 * The data class holding the vaccination info.
 */
data class MVaccination(
    val title: String,
    val titleColor: String,
    val descriptionOne: String,
    val image: String,
    val descriptionTwo: String,
    val email: String,
    val descriptionThree: String,
    val descriptionFour: String,
    val descriptionFourColor: String
) : Serializable {

    /**
     * Blank instance, equal to what toVaccination returns when every DTO field is null.
     */
    constructor() : this("", "", "", "", "", "", "", "", "")
}

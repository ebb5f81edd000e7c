/*
 * Serializable screen content: image, title, subtitle, description and a list of indications.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestInit(
    val image: String = "",
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    val indications: List<MMedicalRestIndication> = emptyList()
) : Serializable

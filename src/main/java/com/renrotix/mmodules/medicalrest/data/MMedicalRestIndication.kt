/*
 * Serializable value holding an indication's image string and title.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestIndication(
    val image: String = "",
    val title: String = ""
) : Serializable

/*
 * Holds one document's file string and type string as a serializable value.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestDocument(
    val file: String = "",
    val type: String = ""
) : Serializable

/*
 * Holds a medical rest record with non-null fields, where -1, 0 and empty strings stand for absent
 * values.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * Implements Serializable, so every field, including each MMedicalRestDocument in documents, must
 * also be serializable.
 */
data class MMedicalRest(
    val id: Long = -1,
    val state: Int = -1,
    val dateStart: String = "",
    val dateEnd: String = "",
    val diagnosis: String = "",
    val supplier: String = "",
    val doctor: String = "",
    val email: String = "",
    val phone: String = "",
    val dateCreated: String = "",
    val days: Int = 0,
    val rejectReason: String = "",
    val documents: List<MMedicalRestDocument> = listOf(),
) : Serializable

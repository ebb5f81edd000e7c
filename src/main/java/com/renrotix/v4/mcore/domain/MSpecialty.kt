/*
 * Links a specialty name to a provider id with a docs count. The empty constructor uses -1 ids and
 * 0 docs.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MSpecialty(
    val specialtyId: Long,
    val providerId: Long,
    val specialty: String,
    val docs: Int,
) : Serializable {
    constructor() : this(-1L, -1, "", 0)
}

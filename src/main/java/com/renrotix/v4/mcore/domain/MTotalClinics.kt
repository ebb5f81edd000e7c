/*
 * Serializable supplier record whose id defaults to "-1" and whose other fields default to empty.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MTotalClinics(
    val idSupplier: String = "-1",
    val covered: String = "",
    val deductible: String = ""
) : Serializable

/*
 * Holds a provider type's numeric id and name; Serializable, with data-class value equality.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MProviderType(
    val id: Int,
    val name: String,
) : Serializable

/*
 * Holds one named location entry with its own id, parent id and numeric type.
 */
package com.renrotix.v4.mcore.domain

data class MProviderLocation(
    val id: Int,
    val idParent: Int,
    val location: String,
    val type: Int,
)

/*
 * Immutable record of a feature's codes, group, name, color and image, compared by value.
 */
package com.renrotix.v4.mcore.core.model

data class MFeature(
    val functionality: Int,
    val name: String,
    val color: String,
    val img: String,
    val subFunctionality: Int,
    val group: Int,
)

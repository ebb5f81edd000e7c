/*
 * Immutable record of device and locale details plus a package name, compared by value.
 */
package com.renrotix.v4.mcore.core.model

data class MDeviceInfo(
    val device: String,
    val model: String,
    val brand: String,
    val country: String,
    val locale: String,
    val packageName: String,
)

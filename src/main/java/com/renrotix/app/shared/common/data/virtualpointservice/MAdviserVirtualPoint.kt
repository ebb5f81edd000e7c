/*
 * Holds one adviser record as plain non-null values and implements Serializable, so it can go
 * through Java serialization.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import java.io.Serializable

/**
 * Defaults of -1 and an empty string mark missing values; colorSelect is the only var, so it can
 * change after construction.
 */
data class MAdviserVirtualPoint(val adviserId: Long = -1L,
                                val businessId: Long = -1L,
                                val name: String = "",
                                val text: String = "",
                                val image: String = "",
                                val state: Long = -1L,
                                var colorSelect: Boolean = false) : Serializable

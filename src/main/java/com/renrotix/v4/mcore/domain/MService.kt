/*
 * Holds a service's id, name and image. The empty constructor uses 0 and empty strings.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MService(
    val id: Long,
    val name: String,
    val image: String,
) : Serializable {
    constructor() : this(0L, "", "")
}

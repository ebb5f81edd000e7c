/*
 * Serializable group record whose functionality list is a var, so it can be replaced after
 * construction.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MGroupFunctionality(
    val idGroupFunctionality: Long,
    val idOwner: Int,
    val name: String,
    val state: Int,
    var listFunctionality: List<MFunctionality> = emptyList()
) : Serializable {

    /**
     * Placeholder instance with -1 ids and state, an empty name and an empty list.
     */
    constructor() : this(
        idGroupFunctionality = -1L,
        idOwner = -1,
        name = "",
        state = -1,
    )
}

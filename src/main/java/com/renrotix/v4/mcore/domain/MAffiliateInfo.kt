/*
 * Serializable affiliate details; the no-arg form sets state -1 and every string empty.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAffiliateInfo(
    val id: String,
    val image: String,
    val state: Int,
    val cellPhone: String = ""
) : Serializable {
    constructor() : this("", "", -1, "")
}

/*
 * Serializable per-service record with three integer counts; the no-arg form zeroes them.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAttentionNet(
    val service : String,
    val quantityLima : Int,
    val quantityProv : Int,
    val nationalLevel : Int
 ) : Serializable {
    constructor() : this("", 0, 0, 0)
}

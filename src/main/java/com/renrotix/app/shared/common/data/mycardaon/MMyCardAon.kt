/*
 * Serializable card model; the no-argument constructor gives blank strings and switch -1, so
 * isHaveCard is false.
 */
package com.renrotix.app.shared.common.data.mycardaon

import java.io.Serializable

data class MMyCardAon(
    val affiliateId: String,
    val card: String,
    val nameCard: String,
    var switch: Int

) : Serializable {

    constructor() : this("", "", "", -1)

    fun isHaveCard(): Boolean = switch == 1

}

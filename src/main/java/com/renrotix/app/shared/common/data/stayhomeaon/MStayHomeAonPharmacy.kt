/*
 * Holds a pharmacy entry's id, type, image, link and detail, with -1 or empty defaults.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import java.io.Serializable

data class MStayHomeAonPharmacy(
    val id: Int = -1,
    val type: Int = -1,
    val image: String = "",
    val link: String = "",
    val detail: MStayHomeAonData = MStayHomeAonData()
) : Serializable

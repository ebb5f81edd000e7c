/*
 * Holds one MStayHomeAon entry in the form the app uses, built by MStayHomeAonDTO.toStayHome(),
 * where -1 and empty values mark absent data.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import java.io.Serializable

data class MStayHomeAon(
    val id: Int = -1,
    val type: Int = -1,
    val color: String = "",
    val title: String = "",
    var image: String = "",
    var detail: MStayHomeAonData = MStayHomeAonData(),
    val pharmacy: List<MStayHomeAonPharmacy> = listOf()
) : Serializable

/*
 * Sub-detail entry with id, type, title, number, link, color and image, with -1 or empty defaults.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import java.io.Serializable

data class MStayHomeAonSubDetail(
    val id: Int = -1,
    val type: Int = -1,
    val title: String = "",
    val number: String = "",
    val link: String = "",
    val color: String = "",
    val image: String = ""
) : Serializable

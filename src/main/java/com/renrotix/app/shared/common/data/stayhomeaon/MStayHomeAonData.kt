/*
 * Holds the detail section of an MStayHomeAon, built by toData() or defaulted when detalle is
 * null; every field falls back to -1, an empty string or an empty list.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import java.io.Serializable

data class MStayHomeAonData(
    val type: Int = -1,
    val image: String = "",
    val title: String = "",
    val terms: String = "",
    val description: String = "",
    val link: String = "",
    val number: String = "",
    val listOne: List<MStayHomeAonDetail> = listOf(),
    val listTwo: List<MStayHomeAonSubDetail> = listOf(),
    val listThree: List<MStayHomeAonDetail> = listOf(),
) : Serializable

/*
 * Holds one insurer's id, image, description and stay-home entries, with -1 and empty defaults.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import java.io.Serializable

data class MStayHomeAonInsurance(
    val insurerId: Long = -1,
    val image: String = "",
    val description: String = "",
    val listStayHome: List<MStayHomeAon> = listOf()
) : Serializable

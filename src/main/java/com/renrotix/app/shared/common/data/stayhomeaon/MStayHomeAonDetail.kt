/*
 * Non-null detail model built by MStayHomeAonDetailDTO.toDetail; isExpandable is its only mutable
 * field, so it can change after construction.
 */
package com.renrotix.app.shared.common.data.stayhomeaon

import java.io.Serializable

data class MStayHomeAonDetail(
    val id: Int = -1,
    val type: Int = -1,
    val number: String = "",
    val title: String = "",
    val image: String = "",
    val color: String = "",
    val detail: List<MStayHomeAonSubDetail> = emptyList(),
    var isExpandable: Boolean = true
) : Serializable

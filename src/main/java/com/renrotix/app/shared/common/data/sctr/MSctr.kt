/*
 * Serializable insurance carrier content: title, image, description, button link and image, and a
 * list of MSctrData entries, where defaults stand for missing values.
 */
package com.renrotix.app.shared.common.data.sctr

import java.io.Serializable

data class MSctr(
    val insuranceCarrierId: Int = -1,
    val image: String = "",
    val title: String = "",
    var linkButton: String = "",
    var description: String = "",
    var imageButton: String = "",
    val data: List<MSctrData> = emptyList(),

) : Serializable

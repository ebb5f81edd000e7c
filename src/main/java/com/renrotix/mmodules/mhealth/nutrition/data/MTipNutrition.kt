/*
 * Non-null nutrition tip, Serializable so it can be passed or stored through Java serialization.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MTipNutrition(
    val image: String = "",
    val link: String = "",
    val title: String = "",
    val category: String = ""
) : Serializable

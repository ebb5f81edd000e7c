/*
 * Serializable nutrition entry; the no-argument constructor gives an empty title, image and list.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MBalancedNutrition(
    val title: String,
    val image: String,
    val adjunct: List<MBalancedNutritionAdjunct>
) : Serializable {
    constructor() : this("", "", listOf())
}

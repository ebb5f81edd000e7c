/*
 * Mutable serializable holder for one plan-analysis item: titles, percentage, type, currency, two
 * colors, a progress flag and optional text.
 */
package com.renrotix.mmodules.mhealthplan.data

import java.io.Serializable

data class MAverageAnalyzePlan(
    var title: String,
    var subTitle: String,
    var percentage: Int,
    var type: Int,
    var currency: String,
    var color1: String,
    var color2: String,
    var isProgressAll: Boolean,
    var text: String = ""
) : Serializable

/*
 * Domain form of one home-care benefit, with every field defaulting to an empty string.
 */
package com.renrotix.app.shared.common.data.homecare

import java.io.Serializable

data class MHomeCareBenefit(
    val image: String = "",
    val number: String = "",
    val benefit: String = ""
) : Serializable

package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

/**
 * Modelo de un plan de alimentación, con los valores ya procesados.
 */
data class MMealPlans(
    val url: String = "",
    val title: String = "",
    val imageStart: String = "",
    val imageEnd: String = "",
) : Serializable

/*
 * Holds one survey record with non-null fields, using -1 and empty strings as defaults, and is
 * Serializable for Java object serialization.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import java.io.Serializable

data class MQualifyAonSurvey(
    val businessId: Int = -1,
    val insuranceCarrierId: Int = -1,
    val adviserId: Int = -1,
    val name: String = "",
    val text: String = "",
    val email: String = "",
    val phone: String = "",
    val image: String = "",
    val comment: String = "",
    val type: Int = -1,
    val logoAON: String = ""
) : Serializable

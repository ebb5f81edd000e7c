/*
 * Moshi parses switch, and toValidate maps null to -1, which isValidate treats as invalid.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MQualifyAonValidateDTO(
    val switch: Int? = -1
){
    fun toValidate():MQualifyAonValidate = MQualifyAonValidate(switch ?: -1)
}

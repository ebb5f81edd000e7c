/*
 * Holds a validation result with a mutable message; only a switch equal to 1 counts as valid.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import java.io.Serializable

data class MQualifyAonValidate(
    val switch: Int = -1,
    var message: String = ""
) : Serializable {
    fun isValidate(): Boolean {
        return switch == 1
    }
}

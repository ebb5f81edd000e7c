/*
 * A survey model built from MQualifyAonDTO; isValidate is true only when switch equals 1, so the
 * -1 default from the no-argument constructor reads as false.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import java.io.Serializable

data class MQualifyAon(val numberQuestions: Int,
                       val switch: Int,
                       val survey: List<MQualifyAonSurvey>,
                       var message: String) : Serializable {
    constructor() : this(
            -1,
            -1,
            emptyList(),
            ""
    )
    val isValidate: Boolean
        get() {
            return switch == 1
        }
}

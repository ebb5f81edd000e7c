/*
 * Describes one refund document as a typed, labelled parameter, with parameterExtra holding nested
 * parameters.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

data class MRefundDocument (
    val typeFile : Long,
    val parameterName : String,
    val parameterType : Long,
    val parameterExtra : List<MRefundDocument>? = null,
    val parameterLabel : String,
    val parameterValue : String,
) : Serializable {
    /**
     * Gives parameterExtra an empty list, while the primary constructor's default is null.
     */
    constructor() : this (
        -1,
        "",
        -1,
        emptyList(),
        "",
        ""
    )
}

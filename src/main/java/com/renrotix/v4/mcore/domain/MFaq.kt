/*
 * Holds one question and its answer; the empty constructor gives id -1.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MFaq(
    val id: Long,
    val question: String,
    val answer: String
) : Serializable {
    constructor() : this(
        -1L,
        "",
        ""
    )
}

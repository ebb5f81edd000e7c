/*
 * Non-null payload whose ids default to -1 and whose url defaults to empty.
 */
package com.renrotix.mmodules.notifications.data

import java.io.Serializable

data class MPayload(
    val action: Int = 0,
    val idFunctionality: Long = -1,
    val idNew: Int = -1,
    val url: String = ""
): Serializable

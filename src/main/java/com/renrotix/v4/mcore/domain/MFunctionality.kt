/*
 * Describes one grouped functionality; two flags decode its numeric codes.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MFunctionality(
    val idFunctionality: Long,
    val name: String,
    val color: String,
    val img: String,
    val subFunc: Long,
    val idGroup: Long,
    val groupName: String,
    val hasIniView: Long,
    val type: Int,
    val link: String
) : Serializable {
    /**
     * Only type 2 means redirection.
     */
    val isRedirection: Boolean
        get() = type == 2

    /**
     * Narrowed with toInt, then compared to 1; 0 or 2 give false.
     */
    val isInitView: Boolean
        get() = hasIniView.toInt() == 1
}

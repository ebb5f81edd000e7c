/*
 * Serializable link entry with text, icon and telephone, all defaulting empty.
 */
package com.renrotix.app.shared.common.data.sctr

import java.io.Serializable

data class MSctrData(
    val link: String = "",
    val text: String = "",
    var icono: String = "",
    var telephone: String = ""
) : Serializable

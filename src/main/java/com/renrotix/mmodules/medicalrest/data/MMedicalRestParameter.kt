/*
 * Serializable named group of parameter items, kept in list order.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestParameter(
    val title: String = "",
    val items: List<MMedicalRestParameterItem> = emptyList()
) : Serializable

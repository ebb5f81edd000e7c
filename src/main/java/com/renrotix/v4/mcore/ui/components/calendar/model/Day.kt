/*
 * Serializable state for one calendar cell, whose defaults (dia -1, not enabled, unselected, no
 * Calendar, no event) describe a blank cell.
 */
package com.renrotix.v4.mcore.ui.components.calendar.model

import java.io.Serializable
import java.util.Calendar

data class Day(
    val dia: Int = -1,
    val enable: Boolean = false,
    var selected: Boolean = false,
    var calendar: Calendar? = null,
    var hasEvent: Boolean = false,
    var eventColor: String = ""
) : Serializable

/*
 * TimePickerDialog subclass that passes its arguments unchanged; hourOfDay runs from 0 to 23, and
 * is24HourView picks a 24-hour or AM/PM clock.
 */
package com.renrotix.v4.mcore.ui.dialog

import android.app.TimePickerDialog
import android.content.Context

class RenrotixTimePickerDialog(
    context: Context,
    listener: TimePickerDialog.OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
) : TimePickerDialog(
    context,
    listener,
    hourOfDay,
    minute,
    is24HourView
)

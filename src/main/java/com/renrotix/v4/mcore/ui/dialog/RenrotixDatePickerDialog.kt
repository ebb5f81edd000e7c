/*
 * DatePickerDialog subclass that passes its arguments unchanged to the platform dialog, where
 * month is zero-based.
 */
package com.renrotix.v4.mcore.ui.dialog

import android.app.DatePickerDialog
import android.content.Context

class RenrotixDatePickerDialog(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMont: Int,
) : DatePickerDialog(context, listener, year, month, dayOfMont)

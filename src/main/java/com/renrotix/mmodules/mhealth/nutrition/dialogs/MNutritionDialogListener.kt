/*
 * Callback that lets a host learn the alert's OK button was pressed.
 */
package com.renrotix.mmodules.mhealth.nutrition.dialogs

internal interface MNutritionDialogListener {
    fun onAcceptMessage()
}

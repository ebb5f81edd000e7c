/*
 * Callback that the dialog runs when the user presses OK.
 */
package com.renrotix.mmodules.medicalrest.dialogs

interface MMedicalRestDialogListener {
    fun onAcceptMessage()
}

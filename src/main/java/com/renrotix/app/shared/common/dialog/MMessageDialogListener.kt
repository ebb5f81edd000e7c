/*
 * Callback for the message dialog's OK button, receiving the dialog's code.
 */
package com.renrotix.app.shared.common.dialog

interface MMessageDialogListener {
    fun onAcceptMMessage(code: Int)
}

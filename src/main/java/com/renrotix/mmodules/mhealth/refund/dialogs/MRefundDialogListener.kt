/*
 * Callback a host implements to learn that the refund dialog's OK button was tapped.
 */
package com.renrotix.mmodules.mhealth.refund.dialogs

interface MRefundDialogListener {
    fun onAcceptMessage()
}

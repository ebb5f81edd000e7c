/*
 * Callback through which a dialog reports acceptance with its code.
 */
package com.renrotix.app.modules.virtualpointservice.dialog

interface MDialogVirtualPointListener {
    fun onAccept(code:Int)
}

/*
 * Logs photo picker failures through the fragment's logger and prints "null" when there is no
 * message.
 */
package com.renrotix.app.modules.mycardaon.ui

internal class PhotoPickerErrorHandler(private val fragment: MMyCardAonAddFragment) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        fragment.mLog.e("mStartPhotoPicker error ${error?.message}")
    }
}

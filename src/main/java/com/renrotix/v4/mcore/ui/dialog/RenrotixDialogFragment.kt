package com.renrotix.v4.mcore.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.ui.R

/**
 * Full-screen dialog on a transparent window: the layout draws its own card, and a tap on the
 * outer layout may close it.
 */
abstract class RenrotixDialogFragment : DialogFragment() {

    protected val mLog: MGlobalLog by lazy { MGlobalLog.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MDialogTheme)
    }

    protected fun mShowBaseError(error: String, snackContainer: View? = null) {
        mLog.e("base Error: $error")
        (snackContainer ?: view)?.let { Snackbar.make(it, error, Snackbar.LENGTH_LONG).show() }
    }
}

/*
 * Deprecated generic fragment that adds one step to the base view setup. After the parent creates
 * the dialog builder, it calls showCustomHeader when the MHEADER argument is true.
 */
package com.renrotix.v4.mcore.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(
    "We are going to replace with RenrotixFragment",
    ReplaceWith("RenrotixFragment", "com.renrotix.v4.mcore.ui.fragment.RenrotixFragment"),
    level = DeprecationLevel.WARNING
)
abstract class RenrotixVMFragment<T: ViewModel>: RenrotixBaseFragment(){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the custom header when MHEADER is set in the arguments.
        if (mArguments?.getBoolean(MARG_HEADER) == true) {
            showCustomHeader()
        }
    }
}

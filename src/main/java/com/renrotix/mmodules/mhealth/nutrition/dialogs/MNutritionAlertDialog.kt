/*
 * Shows an alert dialog with Cancel and OK buttons, which both close it through
 * dismissAllowingStateLoss. Only OK notifies the listener, and it does so before closing. The
 * listener comes either from a host context that implements MNutritionDialogListener, picked up in
 * onAttach, or from setListener.
 */
package com.renrotix.mmodules.mhealth.nutrition.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.mmodules.mhealth.nutrition.databinding.DialogMNutritionAlertBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

internal class MNutritionAlertDialog : RenrotixDialogFragment() {

    private var _binding: DialogMNutritionAlertBinding? = null
    /**
     * Throws if read before onCreateView has stored the inflated binding.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: MNutritionDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DialogMNutritionAlertBinding.inflate(inflater, container, false).run {
            // Stored so onViewCreated can reach the buttons, while root becomes the dialog's view.
            _binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events.
        binding.btCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.btOk.setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements the interface replaces any listener passed earlier through
        // setListener.
        if (context is MNutritionDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so a listener given through setListener must be set again after the
        // dialog reattaches.
        onSelectedListener = null
    }

    companion object {
        var TAG: String = MNutritionAlertDialog::class.java.simpleName
    }

    fun setListener(listener: MNutritionDialogListener) {
        onSelectedListener = listener
    }

}

/*
 * Shows a one-button message dialog. The text arrives in the fragment arguments under ARG_MESSAGE
 * and is placed in tvMessage once the view exists. Pressing OK calls onAcceptMessage on the
 * current MMedicalRestDialogListener and then dismisses the dialog. The listener is either the
 * host context, taken in onAttach when it implements the interface, or one passed to setListener.
 * onDetach clears it in both cases.
 */
package com.renrotix.mmodules.medicalrest.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.medicalrest.databinding.DialogMMedicalRestBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MMedicalRestDialog : RenrotixDialogFragment() {

    /*

        VIEW BINDING

     */
    private var _binding: DialogMMedicalRestBinding? = null
    /**
     * The getter throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!


    /*

        FRAGMENT COMMUNICATION

     */
    private var onSelectedListener: MMedicalRestDialogListener? = null


    /*

        OVERRIDE METHODS

     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMMedicalRestBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty message instead of null.
        val strText = arguments?.getString(ARG_MESSAGE).orEmpty()
        binding.tvMessage.text = strText
        binding.btOk.setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            // The dialog is dismissed even if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts are left unwired, so a listener already given through setListener stays in
        // place.
        if (context is MMedicalRestDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }


    /*

        METHODS FOR USE IN OTHER CLASSES

     */
    fun newInstance(message: String): MMedicalRestDialog {
        // Builds a separate dialog carrying the message, and the receiver instance is left
        // unchanged.
        val dialog = MMedicalRestDialog()
        val bundle = Bundle()
        bundle.putString(ARG_MESSAGE, message)
        dialog.arguments = bundle
        return dialog
    }

    fun setListener(listener: MMedicalRestDialogListener) {
        this.onSelectedListener = listener
    }

    /*

        COMPANION OBJECT

    */

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        /**
         * The class simple name, usable as the tag when showing the dialog.
         */
        var TAG: String = MMedicalRestDialog::class.java.simpleName
    }
}

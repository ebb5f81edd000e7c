/*
 * Shows a message in a dialog with a single OK button that notifies a listener and then closes the
 * dialog. The message travels through the fragment's arguments bundle, which newInstance fills and
 * setUpUI reads once the view exists. The listener comes either from the hosting context at attach
 * time or from setListener, and onDetach clears it again.
 */
package com.renrotix.mmodules.mhealth.refund.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.mmodules.mhealth.refund.databinding.DialogMRefundBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MRefundDialog : RenrotixDialogFragment() {

    private var _binding: DialogMRefundBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if read before onCreateView has assigned
     * the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Null means a tap on OK only dismisses the dialog without notifying anyone.
     */
    private var onSelectedListener: MRefundDialogListener? = null

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        var TAG: String = MRefundDialog::class.java.simpleName
    }

    /**
     * Builds a fresh dialog rather than configuring this one; the message is kept in the arguments
     * bundle so the framework can restore it when it recreates the fragment.
     */
    fun newInstance(message: String): MRefundDialog {
        val frag = MRefundDialog()
        val bundle = Bundle()
        bundle.putString(ARG_MESSAGE, message)
        frag.arguments = bundle
        return frag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogMRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements the listener replaces any listener passed earlier through
        // setListener.
        if (context is MRefundDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    private fun setUpUI() {
        // Missing arguments or a missing key give empty text rather than null.
        val message = arguments?.getString(ARG_MESSAGE).orEmpty()

        binding.apply {
            tvMessage.text = message
            btOk.setOnClickListener {
                // The listener runs before dismissal; dismissAllowingStateLoss still closes the
                // dialog if the host has already saved its state.
                onSelectedListener?.onAcceptMessage()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Takes effect until the next onAttach, which overrides it whenever the host context
     * implements the interface.
     */
    fun setListener(listener: MRefundDialogListener) {
        this.onSelectedListener = listener
    }

}

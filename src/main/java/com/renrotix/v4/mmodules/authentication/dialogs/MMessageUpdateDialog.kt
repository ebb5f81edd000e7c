/*
 * Shows a one-button message dialog. newInstance puts the message text in the fragment arguments,
 * onViewCreated reads it into tvMessage, and tapping btOk notifies the host and closes the dialog.
 * The host listener is set in onAttach only when the attaching Context implements
 * MMessageUpdateInterface, and onDetach clears it. A click with no such host simply closes the
 * dialog.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mmodules.authentication.databinding.DialogMMessageUpdateBinding

class MMessageUpdateDialog : RenrotixDialogFragment() {

    // ===========================================================================
    // 1. VARIABLES Y PROVIDERS
    // ===========================================================================

    private var onSelectedListener: MMessageUpdateInterface? = null
    private var _binding: DialogMMessageUpdateBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // ===========================================================================
    // 2. COMPANION & FACTORIES
    // ===========================================================================

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        val TAG: String = MMessageUpdateDialog::class.java.simpleName
    }

    /**
     * Builds a separate dialog instance and leaves the receiver untouched. The message goes into
     * that instance's arguments under ARG_MESSAGE, where onViewCreated reads it back.
     */
    fun newInstance(message: String): MMessageUpdateDialog {
        val fragment = MMessageUpdateDialog()
        val args = Bundle()
        args.putString(ARG_MESSAGE, message)
        fragment.arguments = args
        return fragment
    }

    // ===========================================================================
    // 3. LIFECYCLE
    // ===========================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMMessageUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a missing message both yield an empty string instead of
        // null.
        val message = arguments?.getString(ARG_MESSAGE).orEmpty()
        binding.tvMessage.text = message

        binding.btOk.setOnClickListener {
            onSelectedListener?.onFinishRecoverPassword()
            // The host is notified before dismissal. The state-loss variant lets the dismissal go
            // through even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MMessageUpdateInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}

/*
 * Shows a dialog that asks for the user's DNI or CE, requests a recovery code through the view
 * model, and tells the host once the code has been generated. onViewCreated runs a fixed sequence:
 * it reads the DNI argument, registers observers, pre-fills the field, then attaches click
 * handlers. The send button validates the field and calls generateCodeNew with its trimmed text.
 * The cancel and close buttons both call onCanceled before dismissing. onAttach keeps the host
 * context only if it implements MRecoverPasswordUserInterface, and onDetach clears it.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.databinding.DialogMUserRecoverPasswordBinding

internal class MUserRecoverPasswordDialog : RenrotixDialogFragment() {

    private var _binding: DialogMUserRecoverPasswordBinding? = null
    private val binding get() = _binding!!
    private var onSelectedListener: MRecoverPasswordUserInterface? = null
    private val viewModel by viewModels<MLogInViewModel> { MLogInViewModel(MAuthenticationRepository()).createFactory() }
    /**
     * Holds only the DNI from the argument, used to pre-fill the field; requests and callbacks use
     * the field's text instead.
     */
    private var mDNI = ""

    companion object {
        val TAG = MUserRecoverPasswordDialog::class.java.simpleName
        private const val ARG_DNI_DIALOG = "dni_dialog_arg"
    }

    /**
     * Returns a separate dialog, not the receiver, with the DNI stored in its arguments bundle.
     */
    infix fun newInstance(dni: String): MUserRecoverPasswordDialog {
        val dialog = MUserRecoverPasswordDialog()
        val bundle = Bundle()
        bundle.putString(ARG_DNI_DIALOG, dni)
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMUserRecoverPasswordBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // verifyExtras must run before setUpUi, or the field would be pre-filled with an empty
        // string.
        verifyExtras()
        setUpObservers()
        setUpUi()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDNI = arguments?.getString(ARG_DNI_DIALOG) ?: ""
    }

    private fun setUpUi() {
        binding.etDni.setText(mDNI)
    }

    private fun setUpObservers() {
        viewModel.mIsViewLoading.observe(this) {
            it?.let { loading ->
                binding.pb.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { message ->
                mShowBaseError(message, binding.clContainer)
            }
        }

        viewModel.generateCodeCompleted.observe(this) {it?.let {
            // Passes the field's current text, which may differ from the pre-filled argument if
            // the user edited it.
            onSelectedListener?.onSendRecoverPassword(dni)
            dismissAllowingStateLoss()
        } }
    }

    private fun setUpEvents() {
        binding.tvSend.setOnClickListener {
            // An empty field shows an error and sends no request.
            if (validateFields()) viewModel.generateCodeNew(dni)
        }

        binding.tvCancel.setOnClickListener {
            // Cancelling informs the host before the dialog closes.
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }

        // The close icon behaves exactly like the cancel button.
        binding.ivClose.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        binding.etDni.mHideKeyboard()
        // An input of only spaces trims to empty and fails here.
        if (dni.isEmpty()) {
            mShowBaseError("Ingresa tu DNI o CE", binding.clContainer)
            return false
        }
        return true
    }

    /**
     * Null or empty text gives "", and other text is trimmed: " 12345678 " becomes "12345678".
     */
    private val dni: String
        get() = if (binding.etDni.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etDni.text.toString().trim()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, completion and cancel events reach no one.
        if (context is MRecoverPasswordUserInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

}

/*
 * A dialog that collects a verification code for a DNI taken from its arguments, asks the login
 * view model to validate it, and lets the user request a new code. Click handlers call the view
 * model, whose LiveData results come back through observers that toggle the progress bar, show
 * messages, and on success hand the DNI and code to the listener before dismissing. The listener
 * exists only while the attaching context implements MRecoverPasswordUserInterface, so callbacks
 * are skipped otherwise.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.databinding.DialogMUserSendCodeBinding

class MUserSendCodeDialog : RenrotixDialogFragment() {
    companion object {
        val TAG: String = MUserSendCodeDialog::class.java.simpleName

        private const val ARG_DNI_CODE_DIALOG = "dni_send_code_arg"
    }

    private var _binding: DialogMUserSendCodeBinding? = null
    /**
     * Only valid once onCreateView has assigned _binding; earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: MRecoverPasswordUserInterface? = null
    private val viewModel: MLogInViewModel by viewModels { createFactory(MLogInViewModel(MAuthenticationRepository())) }

    /**
     * An instance method, so a caller needs an existing dialog to build one; the DNI goes into
     * arguments so verifyExtras can read it back after recreation.
     */
    fun newInstance(dni: String): MUserSendCodeDialog {
        val dialog = MUserSendCodeDialog()
        val args = Bundle()
        args.putString(ARG_DNI_CODE_DIALOG, dni)
        dialog.arguments = args
        return dialog
    }
    private var mDNI: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = DialogMUserSendCodeBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the handlers are wired so mDNI is set before any validate, resend or
        // success callback uses it.
        verifyExtras()
        setUpObservers()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""
    }

    private fun setUpObservers() {
        viewModel.mIsViewLoading.observe(this) { isLoading ->
            isLoading?.let { b ->
                binding.pb.isVisible = b
            }
        }

        viewModel.mOnMessageError.observe(this) { message ->
            message?.let { s ->
                mShowBaseError(s, binding.clContainer)
            }
        }

        viewModel.operationCompleted.observe(this) { isCompleted ->
            isCompleted?.let {
                // The code is read from the field again at completion, so edits made while the
                // request was running are what the listener receives.
                onSelectedListener?.onValidateCode(mDNI, getCode())
                dismissAllowingStateLoss()
            }
        }

        // The resend result string is shown through the same message helper used for errors.
        viewModel.generateCodeCompleted.observe(this) { code ->
            code?.let { s ->
                mShowBaseError(s, binding.clContainer)
            }
        }
    }

    private fun setUpEvents() {
        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                viewModel.validateCodeNew(mDNI, getCode())
            }
        }

        binding.tvResendCode.setOnClickListener {
            viewModel.generateCodeNew(mDNI)
        }

        binding.ivClose.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        binding.etCode.mHideKeyboard()

        // Whitespace-only input is rejected too, because getCode trims: "  " becomes "" and no
        // request is sent.
        if (getCode().isEmpty()) {
            mShowBaseError("Ingrese código", binding.clContainer)
            return false
        }
        return true
    }

    private fun getCode(): String {
        return if (!binding.etCode.text.isNullOrEmpty()) binding.etCode.text.toString().trim() else ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves the listener null, so confirm and close skip the callback.
        if (context is MRecoverPasswordUserInterface) onSelectedListener = context
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}

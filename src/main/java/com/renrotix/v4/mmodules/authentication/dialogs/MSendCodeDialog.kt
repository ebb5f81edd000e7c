/*
 * Shows a dialog where the user types a verification code, sends it with the DNI received in the
 * fragment arguments, and closes once the view model reports completion. newInstance puts the DNI
 * into the arguments, and onViewCreated reads it back before it wires the observers and buttons.
 * The send button checks the code field, then calls sendCode. The completion observer passes the
 * DNI and code to the host listener, which onAttach captures and onDetach clears.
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
import com.renrotix.v4.mmodules.authentication.databinding.DialogMSendCodeBinding

internal class MSendCodeDialog : RenrotixDialogFragment() {

    private var _binding: DialogMSendCodeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: MRecoverPasswordInterface ?= null
    private val viewModel by viewModels<MLogInViewModel> { MLogInViewModel(MAuthenticationRepository()).createFactory() }
    /**
     * Stays empty until onViewCreated reads the argument, and stays empty if the argument is
     * missing.
     */
    private var mDNI = ""

    companion object{
        val TAG = MSendCodeDialog::class.java.simpleName
        private const val ARG_DNI_CODE_DIALOG = "dni_send_code_arg"
    }

    /**
     * Builds a separate dialog and ignores the receiver's own state. The DNI goes into the
     * arguments bundle, which the fragment keeps if it is recreated.
     */
    infix fun newInstance(dni: String): MSendCodeDialog{
        val dialog = MSendCodeDialog()
        val bundle = Bundle()
        bundle.putString(ARG_DNI_CODE_DIALOG, dni)
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMSendCodeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""

        viewModel.mIsViewLoading.observe(this) {
            it?.let { loading ->
                binding.pb.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { message ->
                mShowBaseError(message, binding.rlContainer)
            }
        }

        // Any emitted value counts as completion, regardless of its content
        viewModel.operationCompleted.observe(this) {
            it?.let {
                // The code is read from the field again at this point, so the listener gets the
                // field's current text, not necessarily the value that was sent.
                onSelectedListener?.onValidateCode(mDNI, code)
                dismissAllowingStateLoss()
            }
        }

        binding.tvSend.setOnClickListener {
            // The view model receives nothing when validation fails.
            if (validateFields()) viewModel.sendCode(this.code, mDNI)
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        binding.etCode.mHideKeyboard()
        // Uses the trimmed value, so input of only spaces counts as empty.
        if (code.isEmpty()) {
            mShowBaseError("Ingrese código", binding.rlContainer)
            return false
        }
        return true
    }

    /**
     * Null or empty text gives "", and other text is trimmed: "  1234 " becomes "1234".
     */
    private val code: String
        get() = if (binding.etCode.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etCode.text.toString().trim()
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements the interface; otherwise every
        // listener call is skipped by the safe call.
        if (context is MRecoverPasswordInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}

/*
 * Collects a DNI or CE, asks MLogInViewModel to generate a recovery code for it, and hands the
 * entered value to the host once the view model reports completion. Input flows from etDni through
 * the dni property and validateFields to viewModel.generateCode. Loading, error and completion
 * come back through three LiveData observers registered in onViewCreated. The host listener is set
 * in onAttach only when the Context implements MRecoverPasswordInterface, and it is cleared in
 * onDetach.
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
import com.renrotix.v4.mmodules.authentication.databinding.DialogMRecoverPasswordBinding

/**
 * **MRecoverPasswordDialog** – Primer paso del flujo de recuperación de clave.
 *
 * Muestra un campo de entrada para que el usuario ingrese su DNI o CE y envía
 * la solicitud a través de [MLogInViewModel.generateCode]. Cuando la operación
 * se completa, notifica a quien lo aloja mediante
 * [MRecoverPasswordInterface.onSendRecoverPassword] y se cierra.
 *
 * @see MLogInViewModel
 * @see MRecoverPasswordInterface
 */
class MRecoverPasswordDialog : RenrotixDialogFragment() {

    // ===========================================================================
    // 1. VARIABLES Y PROVIDERS
    // ===========================================================================

    private var onSelectedListener: MRecoverPasswordInterface? = null
    private var _binding: DialogMRecoverPasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * viewModels creates the view model lazily on first access and scopes it to this fragment, so
     * it outlives configuration changes. The factory is built from an MLogInViewModel with a new
     * MAuthenticationRepository.
     */
    private val viewModel: MLogInViewModel by viewModels {
        createFactory(MLogInViewModel(MAuthenticationRepository()))
    }

    // ===========================================================================
    // 2. COMPANION & STATIC FACTORIES
    // ===========================================================================

    companion object {
        val TAG: String = MRecoverPasswordDialog::class.java.simpleName
    }

    // ===========================================================================
    // 3. LIFECYCLE
    // ===========================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ── Estado de carga ─────────────────────────────────────────────────
        viewModel.mIsViewLoading.observe(this) { isLoading ->
            isLoading?.let {
                // A null loading value leaves the progress bar as it is; true shows it and false
                // hides it.
                binding.pb.isVisible = it
            }
        }

        // ── Mensajes de error ───────────────────────────────────────────────
        viewModel.mOnMessageError.observe(this) { message ->
            message?.let { mShowBaseError(it, binding.rlContainer) }
        }

        // ── Generación de código completada: notifica y cierra el diálogo ──
        viewModel.operationCompleted.observe(this) { success ->
            success?.let {
                // Any non-null completion value reaches this point, whether true or false. dni is
                // read from the field again here, so the host gets the field's current trimmed
                // text. That text may differ from the value sent to generateCode if the user
                // edited it in the meantime.
                onSelectedListener?.onSendRecoverPassword(dni)
                dismissAllowingStateLoss()
            }
        }

        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                // The request is sent only after validation passes. validateFields shows an error
                // instead when the field is empty.
                viewModel.generateCode(dni)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    // ===========================================================================
    // 4. VALIDACIÓN Y HELPERS
    // ===========================================================================

    private val dni: String
        get() = if (!binding.etDni.text.isNullOrEmpty())
            /**
             * Trimmed field text. For example, "  123  " becomes "123", and a field holding only
             * spaces becomes an empty string, which validateFields rejects.
             */
            binding.etDni.text.toString().trim()
        else ""

    private fun validateFields(): Boolean {
        // The keyboard is hidden on every send tap, before the check runs, whether or not
        // validation passes.
        binding.etDni.mHideKeyboard()

        if (dni.isEmpty()) {
            mShowBaseError("Ingresa tu DNI o CE", binding.rlContainer)
            return false
        }
        return true
    }

    // ===========================================================================
    // 5. LIFECYCLE
    // ===========================================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, so completion
        // only closes the dialog.
        if (context is MRecoverPasswordInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the dialog from calling a host it is no longer attached to.
        onSelectedListener = null
    }
}

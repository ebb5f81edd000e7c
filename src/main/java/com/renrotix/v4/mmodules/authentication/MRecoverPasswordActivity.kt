/*
 * Lets the user set a new password for the value passed in the ARG_DNI_RECOVER_PASSWORD extra.
 * onCreate inflates the binding, stores that extra in mDni, subscribes to the view model's
 * LiveData and wires the update button. A click that passes validateFields sends mDni and the
 * trimmed new password to updatePassword. The observers then toggle the progress bar, show errors,
 * or open MMessageUpdateDialog with the success message. Through MMessageUpdateInterface,
 * onFinishRecoverPassword closes the screen.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMRecoverPasswordBinding
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateInterface

class MRecoverPasswordActivity : RenrotixActivity(), MMessageUpdateInterface {
    //ARG
    companion object {
        /**
         * Key for the extra that verifyExtras reads; without it mDni stays "" and that empty value
         * is what updatePassword receives.
         */
        const val ARG_DNI_RECOVER_PASSWORD = "dni_recover_password_arg"
    }

    //Binding
    private lateinit var binding: ActivityMRecoverPasswordBinding

    //ViewModel
    private val viewModel: MLogInViewModel by viewModels {
        // The factory builds the view model around a new MAuthenticationRepository; viewModels
        // keeps the same instance across configuration changes.
        MLogInViewModel(MAuthenticationRepository()).createFactory()
    }

    private var mDni = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after binding is set, because the observers and listeners use it, and before
        // setUpEvents, so mDni holds the extra before any click can send it.
        verifyExtras()
        setUpUI()
        setUpEvents()

    }

    private fun verifyExtras() {
        intent.extras?.let { bundle ->
            //data
            mDni = bundle.getString(ARG_DNI_RECOVER_PASSWORD) ?: ""
        }
    }

    private fun setUpUI() {
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()

        viewModel.apply {
            // Null messages are skipped; each non-null emission opens a new dialog tagged
            // MMessageUpdateDialog.TAG.
            updatePasswordComplete.observe(this@MRecoverPasswordActivity) { strMessage ->
                strMessage?.let { message ->
                    MMessageUpdateDialog()
                        .newInstance(message)
                        .show(
                            supportFragmentManager,
                            MMessageUpdateDialog.TAG
                        )
                }
            }
            mIsViewLoading.observe(this@MRecoverPasswordActivity) { isLoading ->
                isLoading?.let {
                    // GONE rather than INVISIBLE frees the bar's layout space while idle.
                    binding.pb.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            mOnMessageError.observe(this@MRecoverPasswordActivity) { message ->
                message?.let {
                    mShowBaseError(message, binding.nsContainer)
                }
            }
        }
    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            if (validateFields()) {
                viewModel.updatePassword(
                    mDni,
                    getNewPassword()
                )
            }
        }
    }


    /**
     * Checks run in order and stop at the first failure, so only one message shows; for "abc" in
     * both fields the length check (3 < 8) fails before the match check.
     */
    private fun validateFields(): Boolean {
        if (getNewPassword() == "") {
            showMessageBar("Ingrese nueva contraseña")
            return false
        } else if (getNewPassword().length < 8) {
            showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
            return false
        } else if (getRepeatNewPassword() == "") {
            showMessageBar("Repetir nueva contraseña")
            return false
        } else if (getNewPassword() != getRepeatNewPassword()) {
            showMessageBar("Contraseñas no coinciden ")
            return false
        }
        return true
    }

    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.nsContainer)
    }

    private fun getNewPassword(): String {
        // Trimming means surrounding spaces don't count toward the 8-character minimum, and
        // all-space input becomes "" and fails the empty check.
        return if (binding.etNewPassword.text.isNullOrEmpty()) "" else binding.etNewPassword.text.toString().trim()
    }

    private fun getRepeatNewPassword(): String {
        return if (binding.etRepeatNewPassword.text.isNullOrEmpty()) "" else binding.etRepeatNewPassword.text.toString()
            .trim()
    }

    /**
     * Invoked through MMessageUpdateInterface; finishing returns to the previous screen.
     */
    override fun onFinishRecoverPassword() {
        finish()
    }
}

/*
 * Screen where a user sets a new password using a DNI and a code passed in the launching intent.
 * onCreate reads those extras first, then wires the view model's LiveData observers and the update
 * button. A click runs local checks and, if they pass, asks the view model to update the password.
 * A completion message opens MMessageUpdateDialog; this activity implements
 * MMessageUpdateInterface, and its callback closes the screen. Loading state toggles the progress
 * bar, and errors appear through mShowBaseError in nsContainer.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMUserRecoverPasswordBinding
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateInterface

class MUserRecoverPasswordActivity : RenrotixActivity(),
    MMessageUpdateInterface {

    private lateinit var binding: ActivityMUserRecoverPasswordBinding
    /**
     * Built on first access through the viewModels delegate; the factory lambda creates the view
     * model with a new MAuthenticationRepository.
     */
    private val viewModel: MLogInViewModel by viewModels {
        MLogInViewModel(MAuthenticationRepository()).createFactory()
    }
    /**
     * Filled in verifyExtras and empty when the extra is missing; sent unchanged to
     * updatePasswordNew.
     */
    private var mDni: String = ""
    private var mCode: String = ""

    companion object {
        const val ARG_DNI_RECOVER_PASSWORD = "dni_recover_password_arg"
        const val ARG_CODE_RECOVER_PASSWORD = "code_recover_password_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMUserRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the extras before the click handler exists, so a click sends the intent's values.
        verifyExtras()


        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDni = intent.extras?.getString(ARG_DNI_RECOVER_PASSWORD).orEmpty()
        mCode = intent.extras?.getString(ARG_CODE_RECOVER_PASSWORD).orEmpty()
    }

    private fun setUpUI() {
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()
        // Null values are ignored; each non-null message shows a new dialog.
        viewModel.updatePasswordComplete.observe(this){
            it?.let {messageText->
                val dialog = MMessageUpdateDialog().newInstance(messageText)
                dialog.show(supportFragmentManager, MMessageUpdateDialog.TAG)
            }
        }
        viewModel.mIsViewLoading.observe(this) {
            it?.let { isLoading ->
                binding.pb.isVisible = isLoading
            }
        }
        viewModel.mOnMessageError.observe(this) {
            it?.let { messageText ->
                mShowBaseError(messageText, binding.nsContainer)
            }
        }
    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            if (validateFields()) {
                // Actualizar contraseñas
                viewModel.updatePasswordNew(mDni,getNewPassword(),mCode)
            }
        }
    }

    /**
     * Stops at the first failing check and shows only its message: empty password, fewer than 8
     * characters, empty repeat, then mismatch. For example, "abc12345 " trims to 8 characters and
     * passes the length check.
     */
    private fun validateFields(): Boolean {
        if (getNewPassword().isEmpty()) {
            showMessageBar("Ingrese nueva contraseña")
            return false
        }
        if (getNewPassword().length < 8) {
            showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
            return false
        }
        if (getRepeatNewPassword().isEmpty()) {
            showMessageBar("Repetir nueva contraseña")
            return false
        }
        if (getNewPassword() != getRepeatNewPassword()) {
            showMessageBar("Contraseñas no coinciden ")
            return false
        }
        return true
    }

    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.nsContainer)
    }

    /**
     * Trims the text, so input made only of spaces becomes empty and fails the first check.
     */
    private fun getNewPassword(): String =
        if (binding.etNewPassword.text.isNullOrEmpty()) "" else binding.etNewPassword.text.toString()
            .trim()

    private fun getRepeatNewPassword(): String =
        if (binding.etRepeatNewPassword.text.isNullOrEmpty()) "" else binding.etRepeatNewPassword.text.toString()
            .trim()

    /**
     * Closes the screen once the update dialog reports that it is finished.
     */
    override fun onFinishRecoverPassword() {
        finish()
    }
}

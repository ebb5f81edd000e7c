/*
 * Lets the user set a new password for an email address: it validates the three inputs, asks the
 * view model to update, and reacts to its LiveData. Observers for completion, loading and errors
 * are registered in setUpUI before the button listener exists. A completed update moves the user
 * on to the plans screen or the dashboard, depending on whether a health plan is saved.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mmodules.authentication.data.MChangePasswordRepository
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMChangePasswordBinding

class MChangePasswordActivity : RenrotixActivity() {

    private lateinit var binding: ActivityMChangePasswordBinding

    private val viewModel by viewModels<MChangePasswordViewModel> {
        createFactory(
            MChangePasswordViewModel(
                repository = MChangePasswordRepository()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are attached before the click listener, so any result of an update already has
        // a receiver.
        setUpUI()
        setUpEvents()
    }

    private fun setUpUI() {
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()
        hideToolbar()

        // On a non-null completion message the text is shown, and then isSelectedPlan picks the
        // next screen.
        viewModel.operationCompleted.observe(this)
        { message ->
            if(message != null) {
                mShowBaseError(message, binding.nsContainer)
                isSelectedPlan()
            }
        }

        viewModel.mIsViewLoading.observe(this)
        {
            // Null values are ignored, so the progress bar keeps its last visibility.
            if (it != null)
                binding.pb.isVisible = it
        }

        viewModel.mOnMessageError.observe(this)
        {
            if (it != null)
                mShowBaseError(it, binding.nsContainer)
        }

    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            if (validateFields())
                viewModel.updatePassword(getNewPassword(), getEmail())
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing only that message. For
     * example, a seven-character new password passes the empty check, fails the length check, and
     * the repeat field is never looked at.
     */
    private fun validateFields(): Boolean {
        if (getEmail().isEmpty()) {
            showMessageBar("Ingrese Email")
            return false
        }

        if (!getEmail().mIsValidEmail()) {
            showMessageBar("Email incorrecto")
            return false
        }

        if(getNewPassword().isEmpty()) {
            showMessageBar("Ingrese nueva contraseña")
            return false
        }

        // Length is measured after trimming, so "abc1234 " counts as 7 and is rejected.
        if(getNewPassword().length < 8) {
            showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
            return false
        }

        if(getRepeatNewPassword().isEmpty()) {
            showMessageBar("Repetir nueva contraseña")
            return false
        }

        // Both sides are trimmed the same way, so differing leading or trailing spaces do not
        // cause a mismatch.
        if(getNewPassword() != getRepeatNewPassword()) {
            showMessageBar("Contraseñas no coinciden ")
            return false
        }

        return true
    }

    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.nsContainer)
    }

    /**
     * Null or empty text gives an empty string; otherwise leading and trailing whitespace is
     * removed. The other two getters follow the same rule.
     */
    private fun getNewPassword(): String {
        return if (binding.etNewPassword.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etNewPassword.text.toString().trim()
        }
    }

    private fun getRepeatNewPassword(): String {
        return if (binding.etRepeatNewPassword.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etRepeatNewPassword.text.toString().trim()
        }
    }

    private fun getEmail(): String {
        return if (binding.etEmail.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etEmail.text.toString().trim()
        }
    }

    private fun isSelectedPlan() {
        return if(!viewModel.isHealthPlanSaved()) {
            goToUserPlans()
        } else {
            goToDashboard()
        }
    }

    /**
     * Any exception thrown during navigation is logged instead of propagating.
     */
    private fun goToUserPlans() {
        try {
            navigation.goToClearActivity(
                context = this@MChangePasswordActivity,
                bundle = null,
                view = "renrotix.userplans"
            )
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun goToDashboard() {
        try {
            navigation.goToClearActivity(
                context = this@MChangePasswordActivity,
                bundle = null,
                view = "renrotix.dashboard"
            )
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

}

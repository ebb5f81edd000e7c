/*
 * Runs the login screen: it reads the document and password fields, asynchronously fetches the
 * Firebase device token, then asks the view model for a normal or guest login. Results return as
 * LiveData and pick the next screen. A completed login goes to the change-password screen when the
 * session demands it, otherwise to user plans or the dashboard depending on the saved health plan.
 * A validation result opens the login validation screen, and a guest result opens the guest
 * dashboard. The recover-password dialogs call back into this activity to chain the send-code
 * dialog and the recover-password screen.
 */
package com.renrotix.app.modules.authentication

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.renrotix.app.modules.authentication.databinding.ActivityLoginBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mcore.ui.extensions.mTogglePasswordVisibility
import com.renrotix.v4.mmodules.authentication.MChangePasswordActivity
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.MLoginValidationActivity
import com.renrotix.v4.mmodules.authentication.MRecoverPasswordActivity
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.dialogs.MRecoverPasswordDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MRecoverPasswordInterface
import com.renrotix.v4.mmodules.authentication.dialogs.MSendCodeDialog

class LoginActivity : RenrotixActivity(), MRecoverPasswordInterface {

    /**
     * Built lazily on first access through a factory wrapping a new repository, and scoped to this
     * activity.
     */
    private val viewModel: MLogInViewModel by viewModels {
        MLogInViewModel(MAuthenticationRepository()).createFactory()
    }
    /**
     * Read only by isSelectedPlan to decide whether the plan picker is needed.
     */
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    private lateinit var binding: ActivityLoginBinding

    private fun goToDashboard() {
        // Navigation exceptions are logged so a failed route leaves the user on this screen
        // instead of crashing.
        try {
            navigation.goToActivity(this, "renrotix.dashboard", true)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mLog.v("LoginActivity - Renrotix")

        // Observers are attached before the click listeners, so they are in place before any login
        // request can start.
        setUpObserves()
        setUpUI()
        setUpEvents()
    }

    private fun setUpUI() {
        hideToolbar()
    }

    private fun setUpObserves() {
        // The emitted value is ignored; any emission starts the post-login routing.
        viewModel.operationCompleted.observe(this) {
            isChangePassword()
        }

        // Null emissions are skipped; the screen receives the current trimmed document field, not
        // the emitted value.
        viewModel.loginValidation.observe(this) {
            it?.let {
                getDoc().also { doc ->
                    gotoView(
                        MLoginValidationActivity::class.java,
                        bundleOf("dni_login_validation_arg" to doc)
                    )
                }
            }
        }

        viewModel.loginInvitedCompleted.observe(this) {
            goToDashboardInvited()
        }

        // A null error is shown as an empty message.
        viewModel.onError.observe(this) { error ->
            mShowBaseError(error ?: "", binding.container)
        }

        // The progress bar shows only for true; null or false hides it.
        viewModel.mIsViewLoading.observe(this) { visible ->
            binding.pb.isVisible = visible == true
        }

    }

    private fun setUpEvents() {
        binding.buttonLogIn.setOnClickListener {
            binding.container.mHideKeyboard()
            // Only the document is checked, so an empty password still reaches the login call.
            if (validateFields()) getTokenFCM()
        }
        binding.btLogInInvited.setOnClickListener {
            binding.container.mHideKeyboard()
            // Guest login skips field validation entirely.
            getTokenFCM(true)
        }
        // Password visible
        binding.ivPasswordVisible.setOnClickListener {
            visiblePassword()
        }
        binding.tvForgotPassword.setOnClickListener {
            val recoverPassword = MRecoverPasswordDialog()
            recoverPassword.show(supportFragmentManager, MRecoverPasswordDialog.TAG)
        }
    }

    /**
     * The icon shows the action available next: visible text gets the visibility-off icon.
     */
    private fun visiblePassword() = binding.etPassword.mTogglePasswordVisibility { visible ->
        if (visible) binding.ivPasswordVisible.setImageResource(R.drawable.ic_m_app_baseline_visibility_off_white_24)
        else binding.ivPasswordVisible.setImageResource(R.drawable.ic_m_app_baseline_visibility_white_24)
    }


    private fun validateFields(): Boolean {
        if (getDoc().isEmpty()) {
            mShowBaseError("Ingrese DNI o CE", binding.container)
            return false
        }
        return true
    }

    private fun getDoc(): String =
        binding.editTextTextDoc.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }

    private fun getPassword(): String =
        binding.etPassword.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }

    private fun isSelectedPlan(): Unit = preferences.run {
        // No saved health plan sends the user to plans; otherwise to the dashboard.
        if (!isHealthPlanSaved()) goToUserPlans()
        else goToDashboard()
    }

    private fun goToUserPlans() {
        try {
            navigation.goToActivity(this, "renrotix.userplans", true)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun getTokenFCM(isInvited: Boolean = false) {
        // The listener runs after the token arrives and reads the fields at that moment, so edits
        // made after the click are what gets sent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener {
                // A failed task and a null token both show the same error and make no login call.
                if (!it.isSuccessful) {
                    mShowBaseError("Error en device!", binding.container)
                    return@OnCompleteListener
                }
                it.result.also { token ->
                    mLog.e("Device Token received")
                    if (token != null) {
                        // Guest login sends the invited-user string resource, an empty password
                        // and the token.
                        if (isInvited) viewModel.loginInvited(
                            getString(R.string.renrotix_app_user_invited),
                            "",
                            token
                        )
                        else viewModel.login(getDoc(), getPassword(), token)
                    } else mShowBaseError("Error en device!", binding.container)
                }
            }
        )
    }

    private fun isChangePassword() {
        // A null session or a false flag counts as no password change needed.
        if (viewModel.dataSession?.isChangePassword() == true) gotoView(MChangePasswordActivity::class.java)
        else isSelectedPlan()
    }

    override fun onSendRecoverPassword(dni: String) {
        // Called from the recover-password dialog to open the code dialog for the same document.
        MSendCodeDialog().newInstance(dni).show(supportFragmentManager, MSendCodeDialog.TAG)
    }

    override fun onValidateCode(dni: String, code: String) {
        // The code is not forwarded; only the document reaches the recover-password screen.
        gotoView(MRecoverPasswordActivity::class.java, bundleOf("dni_recover_password_arg" to dni))
    }

    private fun gotoView(
        itemClass: Class<*>,
        bundle: Bundle? = null
    ) {
        try {
            // Passes false to navigation, whereas the dashboard and plans routes pass true.
            navigation.goToActivity(this, bundle, itemClass, false)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun goToDashboardInvited() {
        try {
            navigation.goToActivity(this, "renrotix.dashboard.invited", false)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

}

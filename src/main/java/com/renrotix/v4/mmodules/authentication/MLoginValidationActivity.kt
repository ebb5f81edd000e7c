/*
 * Second log-in step. It takes the DNI passed in the intent, reads a code typed by the user, and
 * sends both to MLogInViewModel.validationLogin. Observers show errors and the progress bar, and
 * on success they navigate to the user-plans or dashboard route depending on the saved health-plan
 * flag. onCreate reads the extras before wiring click events, so mDni is set before any validation
 * can be sent.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMLoginValidationBinding

class MLoginValidationActivity : RenrotixActivity() {

    private lateinit var binding: ActivityMLoginValidationBinding
    /**
     * Created lazily through a factory that wraps a view model with a new
     * MAuthenticationRepository.
     */
    private val viewModel: MLogInViewModel by viewModels {
        createFactory(MLogInViewModel(MAuthenticationRepository()))
    }
    /**
     * Stays empty when the extra is missing, and validation is then sent with an empty DNI.
     */
    private var mDni = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMLoginValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyExtras()
        setUpObserves()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDni = intent.extras?.getString(ARG_DNI_LOGIN_VALIDATION) ?: ""
    }

    private fun setUpUI() {
        hideToolbar()
    }

    private fun setUpObserves() {
        viewModel.operationCompleted.observe(this) {
            isSelectedPlan()
        }

        viewModel.onError.observe(this) {
            mShowBaseError(it ?: "", binding.rlContainer)
        }

        viewModel.mIsViewLoading.observe(this) { isVisible ->
            binding.pb.visibility = if (isVisible == true) View.VISIBLE else View.GONE
        }
    }

    private fun setUpEvents() {
        binding.btValidate.setOnClickListener {
            if (validateFields()) {
                viewModel.validationLogin(mDni, getCode())
            }
        }
    }

    private fun validateFields(): Boolean{
        binding.rlContainer.mHideKeyboard()

        // getCode trims the text, so input of only spaces, such as "   ", becomes "" and is
        // rejected here.
        if(getCode().isEmpty()){
            mShowBaseError("Ingrese código", binding.rlContainer)
            return false
        }

        return true
    }

    private fun getCode(): String {
        // The inner return exits getCode directly, and the trailing elvis covers a null text.
        return binding.etCode.text?.let {
            return if (it.isNotEmpty()){
                it.toString().trim()
            } else {
                ""
            }
        } ?: ""
    }



    private fun isSelectedPlan() {
        // Unsaved plan sends the user to plan selection, and a saved one goes to the dashboard.
        if (!viewModel.isHealthPlanSaved) {
            goToUserPlans()
        } else {
            goToDashboard()
        }
    }

    private fun goToUserPlans() {
        try {
            // Any navigation exception is only logged, so the user stays on this screen.
            navigation.goToClearActivity(this, null, "renrotix.userplans")
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun goToDashboard() {
        try {
            navigation.goToClearActivity(this, null, "renrotix.dashboard")
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    companion object{
        /**
         * Intent extra key the caller uses to pass the DNI read in verifyExtras.
         */
        const val ARG_DNI_LOGIN_VALIDATION: String = "dni_login_validation_arg"
    }

}

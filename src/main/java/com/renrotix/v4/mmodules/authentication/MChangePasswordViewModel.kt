/*
 * Handles password changes for the authentication module. Each update method turns on the
 * inherited loading flag, then calls the repository in viewModelScope. On success it posts the
 * returned string to operationCompleted, and on failure it posts the exception message to the
 * inherited error field. It clears loading once the result is handled. Preferences are fetched
 * once at construction and back the health-plan and session getters.
 */
package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mmodules.authentication.data.MChangePasswordRepository
import kotlinx.coroutines.launch

class MChangePasswordViewModel(private val repository: MChangePasswordRepository) : MViewModel() {
    val operationCompleted = MSingleLiveEvent<String>()
    /**
     * Cast to MLocalPreferences so that isHealthPlanSaved and session are available, since both
     * are read through this field.
     */
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    fun isHealthPlanSaved(): Boolean {
        return preferences.isHealthPlanSaved()
    }

    fun getDataUser(): MAffiliate {
        return preferences.session()
    }

    fun updatePassword(password: String, email: String) {
        // Set before launching so the loading indicator is already visible while the suspend
        // repository call runs.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Failure messages go through toString, so a null exception message reaches observers
            // as the text "null".
            when (val result = repository.updatePassword(password, email)) {
                is MDataResult.Success -> {
                    operationCompleted.value = result.data
                }

                is MDataResult.Failure -> _mOnMessageError.value = result.e.message.toString()
            }
            // Reached after either branch, so loading ends for Success and Failure alike.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same flow as updatePassword with an extra code, reporting through the same
     * operationCompleted and error fields.
     */
    fun updatePasswordNew(password: String, email: String, code: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.updatePasswordNew(password, email, code)) {
                is MDataResult.Success -> {
                    operationCompleted.value = result.data
                }

                is MDataResult.Failure -> _mOnMessageError.value = result.e.message.toString()
            }
            _mIsViewLoading.value = false
        }
    }


}

/*
 * Loads a functionality's JSON for the vaccination screen and publishes the result as an
 * MVaccination through a single-live event. getJsonFunctionality starts the request on
 * viewModelScope, raises the shared loading flag while it runs and lowers it once the result is
 * handled. A successful response is converted to an MVaccination. A failure either clears the
 * local session and signals logout, or forwards the error message.
 */
package com.renrotix.app.modules.vaccination.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.vaccination.MVaccination
import com.renrotix.app.shared.common.data.vaccination.MVaccinationResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MVaccinationViewModel(private val repositoryJson: MJsonRepository,
                            private val localRepository: MLocalRepository
) : MViewModel() {
    var isReloadView = true

   /**
    * Private backing event that only this view model posts to; views observe it through the
    * retrieveDataJson getter.
    */
   private val _retrieveDataJson = MSingleLiveEvent<MVaccination>()
    val retrieveDataJson: MSingleLiveEvent<MVaccination>
        get() = _retrieveDataJson

    fun getJsonFunctionality(functionalityId: Long) {
        // Set before the coroutine starts so progress shows for the whole request; the success
        // path and the failure path both reach the reset at the end of the coroutine.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result =
                repositoryJson.getDataJson(
                    functionalityId,
                    MUrlEnum.URL_JSON.path,
                    MVaccinationResponse::class.java
                )

            when (result) {
                is MDataResult.Success -> {
                    // A missing data field gives an empty MVaccination, so observers still
                    // receive a value.
                    _retrieveDataJson.value =
                        result.data.data?.toVaccination() ?: MVaccination()
                }
                is MDataResult.Failure -> {
                    // An expired token ends the session instead of showing an error
                    if (result.e is MTokenRemoteException) {
                        // The session is cleared first and only then is logout signalled, so the
                        // two steps always happen in this order.
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        // Forwards the exception's message as it is, and this can be null when the
                        // exception carries no message.
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false

        }
    }
}

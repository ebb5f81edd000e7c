/*
 * Loads the sub-functionalities of one functionality through the functionality repository and
 * publishes the outcome as observable values. A success publishes the list. A token failure clears
 * the local session and signals logout. Any other failure publishes the error message. The
 * inherited loading flag is switched on before each request and off once its result has been
 * handled.
 */
package com.renrotix.app.modules.bmiprovidernetwork.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.launch

class MBmiProviderNetworkViewModel(
    private val repositoryFunctionality: MFunctionalityRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveSubFunctionalities = MSingleLiveEvent<List<MFunctionality>>()
    val retrieveSubFunctionalities = _retrieveSubFunctionalities

    /**
     * The loading flag is set before launching, so the view can react at once. The coroutine runs
     * in viewModelScope and is cancelled if the view model is cleared before the fetch returns.
     */
    fun retrieveSubFunctionalityList(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryFunctionality.fetchSubFunctionalities(functionalityId)
            if (result is MDataListResult.Success) {
                _retrieveSubFunctionalities.value = result.data
            } else if (result is MDataListResult.Failure) {
                // An expired token ends the session instead of showing an error
                if (result.e is MTokenRemoteException) {
                    // The local session is cleared before logout is signalled, so whatever handles
                    // the logout already finds no session stored.
                    localRepository.clearSession()
                    _mLogout.value = true
                } else {
                    _mOnMessageError.value = result.e.message
                }
            }
            // This runs after either branch, and also for a result that is neither Success nor
            // Failure, so the loading indicator goes off whichever result came back.
            _mIsViewLoading.value = false
        }
    }
}

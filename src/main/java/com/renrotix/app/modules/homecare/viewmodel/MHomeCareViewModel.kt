/*
 * Loads the home-care JSON for one functionality and publishes the entry that matches the user's
 * insurer. getJsonFunctionality sets the loading flag and fetches MHomeCareResponse on
 * viewModelScope. On success it emits the chosen MHomeCare through the single-shot
 * retrieveDataJson event. On failure, a token exception clears the local session and signals
 * logout, and any other error sends its message. The loading flag is reset after either branch.
 */
package com.renrotix.app.modules.homecare.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.app.shared.common.data.homecare.MHomeCare
import com.renrotix.app.shared.common.data.homecare.MHomeCareResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class MHomeCareViewModel(
    private val repositoryJson: MJsonRepository
) : MViewModel() {
    private val localRepository by lazy { MLocalRepository() }
    private val _retrieveDataJson = MSingleLiveEvent<MHomeCare>()
    val retrieveDataJson: MSingleLiveEvent<MHomeCare> = _retrieveDataJson

    fun getJsonFunctionality(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryJson.getDataJson(
                functionalityId,
                MUrlEnum.URL_JSON.path,
                MHomeCareResponse::class.java
            )
            when (result) {
                is MDataResult.Success -> {
                    // A response without data gives an empty list rather than an error.
                    val list = result.data.data?.map { it.toHomeCareInsurer() } ?: listOf()
                    // When no entry's insurerId equals the stored plan's insurerId, a default
                    // MHomeCare is emitted rather than nothing; with entries for insurers 3 and 7
                    // and a plan for 7, the second entry is emitted.
                    val homeCareTmp = list.firstOrNull { it.insurerId == localRepository.plan()?.insurerId } ?: MHomeCare()
                    _retrieveDataJson.value = homeCareTmp
                }
                is MDataResult.Failure -> {
                    val isTokenException = result.e is MTokenRemoteException
                    if (isTokenException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }
}

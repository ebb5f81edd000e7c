/*
 * Fetches a JSON payload for one functionality id and publishes it as a single-delivery MCovidLine
 * event. getJsonFunctionality raises the loading flag and then runs the request in the view-model
 * scope. A success maps the response to a value. A token failure clears the local session and
 * signals logout, and any other failure posts its message. The loading flag drops after either
 * branch.
 */
package com.renrotix.app.modules.covidline.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.covidline.MCovidLine
import com.renrotix.app.shared.common.data.covidline.MCovidLineResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MCovidLineViewModel(private val repositoryJson: MJsonRepository) : MViewModel() {

    /**
     * Lazy, so the local repository is only built when the token-failure branch first needs it.
     */
    private val localRepository by lazy { MLocalRepository() }

    //<editor-fold desc="Live Data">
    private val _retrieveDataJson = MSingleLiveEvent<MCovidLine>()
    val retrieveDataJson: MSingleLiveEvent<MCovidLine> = _retrieveDataJson
    //</editor-fold>

    fun getJsonFunctionality(functionalityId: Long) {
        // Set before the coroutine starts so the spinner shows while the request is pending.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repositoryJson.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, MCovidLineResponse::class.java)) {
                is MDataResult.Success -> {
                    // A null payload falls back to an empty MCovidLine, so a success always emits
                    // a value.
                    _retrieveDataJson.value = response.data.data?.toCovidLine() ?: MCovidLine()
                }
                is MDataResult.Failure -> {
                    // A token exception ends the session instead of showing an error, and the
                    // session is cleared before logout is signalled.
                    when (response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = response.e.message
                    }
                }
            }

            // Runs after both the success and failure branches, so the loading flag is reset
            // whichever way the request ended.
            _mIsViewLoading.value = false
        }
    }
}

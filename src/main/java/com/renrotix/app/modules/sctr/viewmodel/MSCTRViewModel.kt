/*
 * Loads the JSON definition for one functionality id, converts it to an MSctr and hands it to
 * observers once through a single live event. The loading flag is raised before the coroutine
 * starts and lowered after the result is handled. On failure the code takes one of two paths: a
 * token exception wipes the local session and emits a logout signal, and any other exception
 * publishes its message as an error.
 */
package com.renrotix.app.modules.sctr.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.sctr.MSctr
import com.renrotix.app.shared.common.data.sctr.MSctrResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MSCTRViewModel(
    private val repositoryJson: MJsonRepository,
    private val localRepository: MLocalRepository
): MViewModel() {
    
    var isReloadView: Boolean = true

    private val _retrieveDataJson = MSingleLiveEvent<MSctr>()
    val retrieveDataJson: MSingleLiveEvent<MSctr>
        get() = _retrieveDataJson

    /**
     * The response is parsed into MSctrResponse, and its inner data object is converted with
     * toSctr.
     */
    fun getJsonFunctionality(functionalityId : Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response =
                repositoryJson.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, MSctrResponse::class.java)

            when (response) {
                is MDataResult.Success -> {
                    // A missing payload still emits an empty MSctr, so a successful call always
                    // delivers a value to observers.
                    _retrieveDataJson.value =
                        response.data.data?.toSctr()
                            ?: MSctr()
                }
                is MDataResult.Failure -> when (val exception = response.e) {
                    // An expired or invalid token ends the session
                    is MTokenRemoteException -> {
                        // The session is cleared before the logout flag is set, so anything
                        // reacting to logout already finds no stored session.
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> _mOnMessageError.value = exception.message
                }
                else -> {}
            }

            // This runs after every branch of the when, so loading ends whether the result was
            // success, token failure, another failure or a result type that is ignored.
            _mIsViewLoading.value = false
        }
    }
}

/*
 * Loads the claim list for a functionality from the JSON repository and exposes it to the UI as
 * LiveData. getJsonFunctionality raises the loading flag and fetches in viewModelScope. It then
 * publishes the mapped list, a logout signal or an error message, and finally clears the flag. The
 * local repository supplies the plan and is cleared when the token has expired.
 */
package com.renrotix.app.modules.claimaon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.claimaon.MClaimAon
import com.renrotix.app.shared.common.data.claimaon.MClaimAonResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MPlan
import kotlinx.coroutines.launch

class MClaimAonViewModel(
    private val repositoryJson: MJsonRepository
) : MViewModel() {

    /**
     * The repository is created on first use, either by a plan read or by a token-expiry failure.
     */
    private val localRepository by lazy { MLocalRepository() }
    /**
     * The plan is read from the local repository on each access rather than stored.
     */
    val plan: MPlan get() = localRepository.plan()

    var isReloadView: Boolean = true

    /**
     * Only getJsonFunctionality writes this value, and each successful call replaces the whole
     * list.
     */
    private val _retrieveDataJson = MutableLiveData<List<MClaimAon>>()
    val retrieveDataJson: LiveData<List<MClaimAon>> get() = _retrieveDataJson

    fun getJsonFunctionality(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Null data publishes an empty list, so observers always receive a list.
            when (val result = repositoryJson.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, MClaimAonResponse::class.java)) {
                is MDataResult.Success -> {
                    // Each response item is converted with toClaim, so three items in data publish
                    // a three-element list.
                    result.data.data
                        ?.map { it.toClaim() }
                        .orEmpty()
                        .let { _retrieveDataJson.value = it }
                }

                is MDataResult.Failure -> {
                    when (result.e) {
                        // Expired token: drop the session and signal a logout
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }

                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            // This line runs after every result branch, so the loading flag is cleared on success,
            // on token expiry and on other failures alike.
            _mIsViewLoading.value = false
        }
    }
}

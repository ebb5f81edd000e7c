/*
 * Loads coverage data for a functionality from a JSON repository and publishes, through a
 * single-use live event, the entry whose planId matches the stored plan. getJsonFunctionality
 * raises the inherited loading flag and fetches in viewModelScope. On success it maps the items
 * and picks one. On failure it either clears the session and signals logout for a token error or
 * posts the error message. The loading flag is cleared after both outcomes. A separate
 * isReloadView flag starts true and is only stored and read here.
 */
package com.renrotix.app.modules.coverageaon.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAonAll
import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAonResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class MCoverageAonViewModel(private val repositoryJson: MJsonRepository) : MViewModel() {

    private val localRepository: MLocalRepository by lazy {
        MLocalRepository()
    }

    private val _retrieveDataJson: MSingleLiveEvent<MCoverageAonAll> = MSingleLiveEvent()
    val retrieveDataJson: MSingleLiveEvent<MCoverageAonAll> get() = _retrieveDataJson

    /**
     * Only setReloadView changes this flag, so callers decide when a reload is due.
     */
    private var isReloadView: Boolean = true
    fun isReloadView(): Boolean {
        return this.isReloadView
    }

    fun setReloadView(isReloadView: Boolean) {
        this.isReloadView = isReloadView
    }

    fun getJsonFunctionality(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // getDataJson suspends inside the coroutine and parses the result at the JSON URL path
            // into MCoverageAonResponse.
            when (val response = repositoryJson.getDataJson(
                functionalityId,
                MUrlEnum.URL_JSON.path,
                MCoverageAonResponse::class.java
            )) {
                is MDataResult.Success -> {
                    // With no stored plan, planId is null and only an entry whose planId is
                    // null can match.
                    val planId = localRepository.plan()?.id
                    // Null data becomes an empty list, which leads to an empty MCoverageAonAll
                    // below.
                    val data = response.data.data?.map { it.toItem() } ?: listOf()

                    // Pick the coverage matching the user's current plan, or an empty one
                    _retrieveDataJson.value = data.find { it.planId == planId } ?: MCoverageAonAll()
                }
                is MDataResult.Failure -> {
                    // The two outcomes are exclusive: a token error ends the session and emits
                    // logout with no error message, while any other error posts only its message.
                    var hasTokenException = false
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                        hasTokenException = true
                    }
                    if (!hasTokenException) {
                        _mOnMessageError.value = response.e.message
                    }

                }
            }
            // This runs inside the coroutine after either branch, so the loading flag drops only
            // once the response has been handled.
            _mIsViewLoading.value = false
        }
    }
}

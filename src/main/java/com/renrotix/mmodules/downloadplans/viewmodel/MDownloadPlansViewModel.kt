/*
 * Fetches download plans for a functionality and publishes the plans that match the session's plan
 * through read-only LiveData. getDownloadPlans raises the inherited loading flag and fetches the
 * JSON response on viewModelScope. On success it posts the plans of the matching group. On failure
 * it either ends the session or posts an error message, and it lowers the loading flag in every
 * case.
 */
package com.renrotix.mmodules.downloadplans.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.mdownloadplans.data.MDownloadPlan
import com.renrotix.mmodules.mdownloadplans.data.MDownloadPlanResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class MDownloadPlansViewModel(
    private val repository: MJsonRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveDownloadPlans = MutableLiveData<List<MDownloadPlan>>()
    val retrieveDownloadPlans: LiveData<List<MDownloadPlan>>
        get() = _retrieveDownloadPlans

    fun getDownloadPlans(functionalityId: Long) {
        // This is set before the coroutine starts, so observers see the loading state before the
        // request begins.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.getDataJson(
                functionalityId,
                MUrlEnum.URL_JSON.path,
                MDownloadPlanResponse::class.java
            )
            when (result) {
                is MDataResult.Success -> {
                    // Keep only the plans that belong to the current session's plan
                    val downloadPlan = result.data.data
                        ?.map { it.toDownloadPlanAll() }
                        ?.firstOrNull { it.planId == localRepository.plan()?.id ?: -1L }
                    // A missing or unmatched response publishes an empty list, never null.
                    _retrieveDownloadPlans.value = downloadPlan?.data ?: emptyList()
                }

                is MDataResult.Failure -> {
                    // A token failure clears the session and signals logout, and this flag then
                    // stops the error message from also being posted.
                    var goToLogout = false

                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                            goToLogout = true
                        }
                    }

                    if (!goToLogout) {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }

            // This runs after either branch.
            _mIsViewLoading.value = false
        }
    }

}

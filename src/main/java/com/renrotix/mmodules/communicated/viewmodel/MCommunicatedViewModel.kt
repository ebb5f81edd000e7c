/*
 * Loads the communicated items for one functionality and keeps only those of the stored plan's
 * company. getCommunicated raises the loading flag, fetches the JSON response in viewModelScope
 * and, on success, publishes one company's list. A token failure clears the session and signals
 * logout. Any other failure posts its message. The loading flag is lowered after either outcome.
 */
package com.renrotix.mmodules.communicated.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.communicated.data.MCommunicated
import com.renrotix.mmodules.communicated.data.MCommunicatedResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MCommunicatedViewModel(
    private val repository: MJsonRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    // Live data
    private val _retrieveCommunicated = MutableLiveData<List<MCommunicated>>()
    val retrieveCommunicated: LiveData<List<MCommunicated>> = _retrieveCommunicated

    fun getCommunicated(functionalityId: Long) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val response = repository.getDataJson(
                functionalityId,
                MUrlEnum.URL_JSON.path,
                MCommunicatedResponse::class.java,
            )

            when (response) {
                is MDataResult.Success -> {
                    // find keeps the first converted entry whose companyId equals the plan's. For
                    // example, with plan companyId 7 and entries for companies 3 and 7, the second
                    // entry is chosen. Without a plan, -1 is compared instead.
                    val communicatedByCompany =
                        response.data.data?.map { it.toCommunicatedAll() }?.find { communicated ->
                            communicated.companyId == (localRepository.plan()?.companyId ?: -1L)
                        }
                    // Null data, no matching company or a null list all end up as an empty list,
                    // so observers still get a value on success.
                    val communicated: List<MCommunicated> =
                        communicatedByCompany?.communicated ?: listOf()
                    _retrieveCommunicated.value = communicated
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            // This runs after both branches, so the loading state ends whether the request
            // succeeded or failed.
            _mIsViewLoading.value = false
        }
    }
}

/*
 * Loads the exclusions for the screen and publishes them through exclusionsList. It uses the
 * loading, error and logout flags inherited from MViewModel. retrieveExclusions raises the loading
 * flag, fetches inside viewModelScope, and lowers the flag again after either outcome.
 */
package com.renrotix.mmodules.exclusions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.exclusions.data.MExclusion
import com.renrotix.mmodules.exclusions.data.MExclusionsRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

internal class MExclusionsViewModel(
    private val repository: MExclusionsRepository,
    private val localRepository: MLocalRepository,
) : MViewModel() {

    private val _exclusionsList = MutableLiveData<List<MExclusion>>()
    val exclusionsList: LiveData<List<MExclusion>>
        get() = _exclusionsList

    fun retrieveExclusions() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            // Get exclusions
            when (val result = repository.fetchExclusions()) {
                is MDataListResult.Success -> _exclusionsList.value = result.data
                is MDataListResult.Failure -> {
                    // A token failure means the session can no longer be used. The message is
                    // shown, the stored session is cleared, and the logout flag tells the screen
                    // to leave. Any other failure only shows the message and keeps the user signed
                    // in.
                    if (result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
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

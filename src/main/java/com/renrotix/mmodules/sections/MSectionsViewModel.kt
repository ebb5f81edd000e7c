/*
 * Loads the main functionalities and reports the outcome through LiveData: the list on success, an
 * error message on an ordinary failure, or a logout signal when the failure is a token error. The
 * loading flag is set before the request and cleared after either outcome.
 */
package com.renrotix.mmodules.sections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.sections.data.MFunctionalityRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.launch

class MSectionsViewModel(private val repository: MFunctionalityRepository, private val localRepository: MLocalRepository) :
    MViewModel() {

    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    /**
     * The request runs in viewModelScope, so it is cancelled if the view model is cleared before
     * it finishes.
     */
    fun retrieveFunctionalities() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchMainFunctionalities()) {
                is MDataListResult.Success -> _functionalityList.value = result.data
                is MDataListResult.Failure -> {
                    // A token failure wipes the local session before signalling logout, so the
                    // fragment's sign-off happens after the stored session is gone.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Reached after both the success and failure branches, so the progress bar is hidden
            // whatever the result.
            _mIsViewLoading.value = false
        }
    }
}

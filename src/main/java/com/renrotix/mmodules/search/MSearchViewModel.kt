/*
 * Runs a search query through the repository on the view model's coroutine scope and publishes the
 * outcome as observable state. A success goes to retrieveSearch. A token exception clears the
 * local session and raises logout, and any other failure sends its message to the inherited error
 * field. The inherited loading flag is raised when a search starts and lowered when it ends or is
 * cancelled, and each new call cancels the previous job.
 */
package com.renrotix.mmodules.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.search.data.MSearch
import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MSearchViewModel(
    private val repository: MSearchRepository,
    private val localRepository: MLocalRepository
): MViewModel() {

    /**
     * Latest search job, kept so that a newer search or cancelOperationSearch can stop it; it
     * stays null until the first search.
     */
    private var searchJob: Job? = null

    private val _retrieveSearch: MutableLiveData<MSearch> = MutableLiveData()
    val retrieveSearch: LiveData<MSearch>
        get() = _retrieveSearch

    private val _logout: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val logout: MSingleLiveEvent<Boolean>
        get() = _logout

    fun search(query: String) {
        _mIsViewLoading.value = true
        // Cancelling first means that a query typed as "ab" and then "abc" leaves only the "abc"
        // request running, as far as the repository call honours cancellation.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            when(val result = repository.search(query)) {
                is MDataResult.Success -> {
                    _retrieveSearch.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before logout is signalled, so observers
                            // reacting to the flag act after local state is already gone.
                            localRepository.clearSession()
                            _logout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            // Reached after either branch, but skipped when cancellation aborts the coroutine,
            // which is why cancelOperationSearch resets the flag itself.
            _mIsViewLoading.value = false
        }
    }

    fun cancelOperationSearch() {
        searchJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                _mIsViewLoading.value = false
            }
        }
    }
}

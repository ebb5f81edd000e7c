/*
 * Fetches the sub-functionalities of one functionality by id and publishes them as LiveData, with
 * the inherited loading flag and error message.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class MHealthViewModel(
    private val repository: MFunctionalityRepository,
) : MViewModel() {

    private val _functionalityList =
        MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    /**
     * Each call launches a separate coroutine and none is cancelled, so with overlapping calls the
     * last one to finish sets the list.
     */
    fun retrieveSubFunctionalityList(idFunctionality: Long) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.fetchSubFunctionalities(idFunctionality)) {
                is MDataListResult.Success -> _functionalityList.value = result.data
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
            // Cleared after either result, so a failure still ends the loading state.
            _mIsViewLoading.value = false
        }
    }
}

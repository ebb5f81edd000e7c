/*
 * Loads the service list from the repository in viewModelScope and publishes it as LiveData,
 * alongside the inherited loading flag and error message.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.launch

class MHealthPlanServicesViewModel(
    private val repository: MServiceRepository,
) : MViewModel() {

    private val _serviceList = MutableLiveData<List<MService>>()
    val serviceList: LiveData<List<MService>> = _serviceList

    fun retrieveServiceList() {
        // Set before the coroutine starts, so observers see loading at once.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.fetchServices()) {
                is MDataListResult.Success -> _serviceList.value = result.data
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
            // Reached after both success and failure, so the spinner hides either way unless
            // fetchServices throws.
            _mIsViewLoading.value = false
        }
    }
}

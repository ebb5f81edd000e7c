/*
 * Fetches one provider by id from the repository on viewModelScope and publishes it through
 * provider. The base class's loading flag and error message report progress and failure.
 */
package com.renrotix.app.modules.dashboardinvited.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealth.providers.data.MProviderInvitedRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.launch

internal class MAppProviderDetailViewModel(
    private val repository: MProviderInvitedRepository
) : MViewModel() {

    private val _provider = MutableLiveData<MProvider>()
    val provider: LiveData<MProvider>
        get() = _provider

    fun retrieveProviderDetail(providerId: Int) {
        // Set synchronously before launching, so observers see loading at once; it is reset after
        // either result branch.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchProvider(providerId)) {
                is MDataResult.Failure -> {
                    // On failure provider keeps its previous value and only the error message
                    // changes.
                    _mOnMessageError.value = result.e.message
                }

                is MDataResult.Success -> {
                    _provider.value = result.data
                }
            }
            _mIsViewLoading.value = false
        }
    }

}

/*
 * Loads one provider and the list of its specialties by id for a detail screen, and publishes them
 * as LiveData. Each load follows the same order: raise the inherited loading flag, run the
 * repository call in viewModelScope, publish either the data or the failure's message to the error
 * stream, then lower the flag. The current health plan comes from preferences that are resolved
 * only on the first currentPlan call.
 */
package com.renrotix.mmodules.mhealth.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty

import kotlinx.coroutines.launch

class MProviderDetailViewModel(
    private val repository: MProviderRepository
) : MViewModel() {

    // Data version for Detail View
    private val _provider = MutableLiveData<MProvider>()
    val provider: LiveData<MProvider> get() = _provider

    private val _specialties = MutableLiveData<List<MSpecialty>>()
    val specialties: LiveData<List<MSpecialty>> get() = _specialties

    /**
     * Resolved on first use, so building the view model does not touch MDataInjector.
     */
    private val preferences by lazy { MDataInjector.getInstance().providePreferences() }
    fun currentPlan(): MPlan? {
        return preferences.healthPlan()
    }

    fun retrieveSpecialties(providerId: Int) {
        // Set before launch, on the calling thread, so observers show loading at once. The
        // coroutine runs on the main dispatcher, which lets it assign .value directly afterwards.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.fetchSpecialties(providerId)

            if (result is MDataListResult.Success) {
                _specialties.value = result.data
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }

            _mIsViewLoading.value = false
        }

    }

    fun retrieveProviderDetail(providerId: Int) {

        // Same order as retrieveSpecialties, but it publishes to the single-provider LiveData.
        _mIsViewLoading.value = true

        viewModelScope.launch {

            val result = repository.fetchProvider(providerId)

            if (result is MDataResult.Success) {
                _provider.value = result.data
            } else if (result is MDataResult.Failure) {
                _mOnMessageError.value = result.e.message
            }

            _mIsViewLoading.value = false
        }

    }


}

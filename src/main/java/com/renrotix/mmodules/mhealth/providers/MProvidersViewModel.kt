/*
 * Serves the providers screen from one set of search parameters in two forms. One is a paged Flow
 * from MProviderPagRepository, turned into LiveData for the list. The other is a single full
 * request to MProviderRepository, published to providerList for the map markers. Only the map
 * request drives the inherited loading flag. Paging errors reach the error stream through catch.
 * Both jobs are kept so cancelOperation can stop a running search; the caller assigns
 * searchJobWithPag itself.
 */
package com.renrotix.mmodules.mhealth.providers

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.renrotix.mmodules.health.common.data.location.MLocationLiveData
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MProvidersViewModel(
    private val repository: MProviderRepository,
    private val repositoryPag: MProviderPagRepository,
    context: Context) : MViewModel() {

    var searchJobWithPag: Job? = null
    private var searchJob: Job? = null
    /**
     * Device location, built from the context given to the constructor.
     */
    val location = MLocationLiveData(context)

    // Map version
    private val _providerList = MutableLiveData<List<MProvider>>()
    val providerList: LiveData<List<MProvider>> get() = _providerList

    fun retrieveProvidersWithPag(
        query: String = "-1", serviceId: Long = DEFAULT_SERVICE_ID, latitude: Double,
        longitude: Double, idLocation: String = "-1", idProviderTypeIds: String = "-1"): LiveData<PagingData<MProvider>> {
            return repositoryPag.fetchProviders(
                query = query, serviceId = serviceId,
                latitude = latitude, longitude = longitude,
                idLocation = idLocation, idSupplierTypeList = idProviderTypeIds)
                .catch { _mOnMessageError.value = it.message }
                .asLiveData()
    }

    fun retrieveProvidersForMap(
        query: String = "-1", serviceId: Long = DEFAULT_SERVICE_ID, latitude: Double,
        longitude: Double, idLocation: String = "-1", idProviderTypeIds: String = "-1") {
        _mIsViewLoading.value = true

        // Cancelling first means only the latest map request is tracked.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = repository.fetchProvidersForMap(
                query = query, serviceId = serviceId,
                latitude = latitude, longitude = longitude,
                idLocation = idLocation, idSupplierTypeList = idProviderTypeIds)

            if (result is MDataListResult.Success) {
                _providerList.value = result.data
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }

            _mIsViewLoading.value = false
        }
    }

    fun cancelOperation() {
        // Each job is cancelled only while it is still running.
        if (searchJobWithPag?.isActive == true) searchJobWithPag?.cancel()
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            // A map job cancelled before finishing never reaches its own reset of the flag, so the
            // flag is cleared here instead.
            _mIsViewLoading.value = false
        }
    }
}

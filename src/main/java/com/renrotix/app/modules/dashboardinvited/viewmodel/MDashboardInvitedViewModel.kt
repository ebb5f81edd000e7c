/*
 * Loads providers in two ways. One is a paged Flow returned as LiveData for the list; the other is
 * a one-shot map fetch stored in providerList and tracked by searchJob. Errors from both go to the
 * base class's message LiveData. Location updates come from an MLocationLiveData built with the
 * given context, and cancelOperation stops whichever jobs are still active.
 */
package com.renrotix.app.modules.dashboardinvited.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.location.MLocationLiveData
import com.renrotix.mmodules.mhealth.providers.data.MProviderInvitedRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagInvitedRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class MDashboardInvitedViewModel(
    private val repository: MProviderInvitedRepository,
    private val repositoryPag: MProviderPagInvitedRepository,
    context: Context,
) : MViewModel() {

    private var searchJob: Job? = null
    /**
     * Writable from outside; cancelOperation cancels it only while it is active.
     */
    var searchJobWithPag: Job? = null

    private val _location = MLocationLiveData(context)
    val location: MLocationLiveData get() = _location

    private val _providerList = MutableLiveData<List<MProvider>>()
    val providerList: LiveData<List<MProvider>>
        get() = _providerList

    /**
     * Each call builds a new Flow and a new LiveData, so callers must observe the returned
     * instance. catch records the exception's message and then ends the flow, so no more pages
     * arrive after an error.
     */
    fun retrieveProvidersWithPag(
        query: String = "-1",
        serviceId: Long = -1,
        latitude: Double,
        longitude: Double,
        idLocation: String = "-1",
        idProviderTypeIds: String = "-1"
    ): LiveData<PagingData<MProvider>> {
        val request =
            repositoryPag.fetchProviders(
                query,
                serviceId,
                latitude,
                longitude,
                idLocation,
                idProviderTypeIds
            )
                .catch { exception: Throwable -> _mOnMessageError.value = exception.message }
        // asLiveData collects on the main dispatcher by default, which is why setting the error
        // value inside catch is allowed; collection starts once observed.
        return request.asLiveData()
    }

    fun retrieveProvidersForMap(
        query: String = "-1",
        serviceId: Long = -1,
        latitude: Double,
        longitude: Double,
        idLocation: String = "-1",
        idProviderTypeIds: String = "-1"
    ) {
        // Loading goes true before the earlier job is cancelled; that cancelled job never reaches
        // its reset, so the new job's reset is the one that clears it.
        _mIsViewLoading.value = true
        // Cancels and overwrites any earlier job, so cancelOperation can reach only the latest map request.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result =
                repository.fetchProvidersForMap(
                    query,
                    serviceId,
                    latitude,
                    longitude,
                    idLocation,
                    idProviderTypeIds
                )
            // Success replaces the whole providerList; failure leaves the previous list untouched.
            when (result) {
                is MDataListResult.Success -> _providerList.value = result.data
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }

    fun cancelOperation() {
        if (searchJobWithPag?.isActive == true) {
            searchJobWithPag?.cancel()
        }
        // Only an active job still owes the loading reset. For example, cancelling right after
        // retrieveProvidersForMap stops the fetch, clears loading here and leaves providerList
        // unchanged.
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            _mIsViewLoading.value = false
        }
    }
}

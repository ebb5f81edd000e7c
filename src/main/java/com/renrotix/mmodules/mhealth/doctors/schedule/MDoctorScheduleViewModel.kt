/*
 * Backs the doctor schedule screen: it loads specialties and providers into observable state,
 * offers a paged provider stream, and turns the chosen date, hours and selections into search
 * parameters. Both loaders raise the inherited loading flag before launching and lower it after
 * the result is handled, and they report failures through the inherited error value. searchDoctors
 * only publishes parameters and fetches nothing itself.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.renrotix.mmodules.health.common.data.MProviderPagRepository
import com.renrotix.mmodules.health.common.data.MProvidersRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MDoctorScheduleViewModel(
    private val specialtiesRepository: MSpecialtiesRepository,
    private val repositoryPag: MProviderPagRepository,
    private val providersRepository: MProvidersRepository
) : MViewModel() {

    private val _specialties =
        MutableLiveData<List<MSpecialty>>()
    val specialties: LiveData<List<MSpecialty>>
        get() = _specialties

    private val _providerList =
        MutableLiveData<List<MProvider>>()
    val providerList: LiveData<List<MProvider>>
        get() = _providerList

    val processSearch = MSingleLiveEvent<MSearchParameters>()

    /**
     * Plain copy of the last loaded specialties for synchronous reads; each success replaces it,
     * and a failure leaves it unchanged, so it can still be the initial empty list.
     */
    var mListSpecialty: List<MSpecialty> = mutableListOf()

    /**
     * Each call builds a new LiveData over a new repository flow; upstream errors are caught,
     * their message is posted as the error value, and that stream then ends.
     */
    fun retrieveProvidersWithPag(
        query: String = "-1",
        serviceId: Int = -1
    ): LiveData<PagingData<MProvider>> {
        return repositoryPag
            .fetchProviders(query, serviceId)
            .catch { _mOnMessageError.value = it.message }
            .asLiveData()
    }

    fun retrieveSpecialties() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Success replaces both the cached list and the observed value; Failure only reports
            // the message.
            when (val response = specialtiesRepository.fetchSpecialties()) {
                is MDataListResult.Success -> {
                    mListSpecialty = response.data
                    _specialties.value = mListSpecialty
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
            }
            // Reached after either branch, so the flag drops on success and on Failure alike.
            _mIsViewLoading.value = false
        }
    }

    fun retrieveProviders(
        query: String = "-1",
        serviceId: Int = -1
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Unlike the paged variant, the whole result replaces providerList at once.
            when (val response = providersRepository.fetchProviders(query, serviceId)) {
                is MDataListResult.Success -> {
                    _providerList.value = response.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun searchDoctors(
        date: String,
        startHour: String,
        endHour: String,
        specialtyListSelected: List<MScheduleItem> = emptyList(),
        providerListSelected: List<MScheduleItem> = emptyList()
    ) {
        // Selected ids are joined with commas, so ids 3 and 7 give "3,7"; an empty selection
        // becomes "-1", the same value the loaders use as their default.
        val providerIdList = if (providerListSelected.isNotEmpty()) {
            providerListSelected.map { it.id }.joinToString(",")
        } else {
            "-1"
        }
        val specialtyIdList = if (specialtyListSelected.isNotEmpty()) {
            specialtyListSelected.map { it.id }.joinToString(",")
        } else {
            "-1"
        }
        MGlobalLog.getInstance()
            .d(
                "providerIdList $providerIdList specialtyIdList $specialtyIdList date: $date startHour: $startHour endHour $endHour"
            )

        // Observers receive the ids as joined strings, and the date and hours are passed through
        // unchecked.
        processSearch.value = MSearchParameters(date, startHour, endHour, providerIdList, specialtyIdList)
    }
}

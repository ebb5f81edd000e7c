/*
 * Loads the health plan analysis, turns it into progress statistics and publishes them to
 * observers through one-shot live events, along with the sub-functionalities of a chosen
 * functionality. getAnalyzePlan passes its computed list to getSpecialties, which appends one
 * entry counting the available services before emitting, so the list only reaches observers after
 * both requests. Each request raises the inherited loading flag, runs in viewModelScope and
 * reports failures through the inherited error message.
 */
package com.renrotix.mmodules.healthplan.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.mmodules.mhealthplan.data.utils.MTypeProgressEnum
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateProgressStatistics
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class MHealthPlanViewModel(
    private val repository: MHealthPlanRepository,
    private val repositorySpecialties: MServiceRepository,
    private val repositoryFunctionality: MFunctionalityRepository
) : MViewModel() {

    /**
     * Emits the analysis list once per load, with the specialties entry added only when that fetch
     * succeeds.
     */
    private val _retrieveAnalyzePlan = MSingleLiveEvent<List<MAverageAnalyzePlan>>()
    val retrieveAnalyzePlan: MSingleLiveEvent<List<MAverageAnalyzePlan>>
        get() = _retrieveAnalyzePlan

    private val _subFunctionalityList = MSingleLiveEvent<List<MFunctionality>>()
    val subFunctionalityList: MSingleLiveEvent<List<MFunctionality>>
        get() = _subFunctionalityList


    fun getAnalyzePlan() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val response = repository.getAnalyzePlan()) {
                is MDataResult.Success -> {
                    // The statistics are computed before the second request and copied into a
                    // mutable list so getSpecialties can append to it.
                    val data = response.data.mCalculateProgressStatistics()
                    getSpecialties(data.toMutableList())
                }
                is MDataResult.Failure -> {
                    // On failure no list is published and the specialties are never requested.
                    _mOnMessageError.value = response.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    private fun calculateStatistics(data: MAnalyzePlan) {
        val result = data.mCalculateProgressStatistics()
        retrieveAnalyzePlan.value = result.toList()
    }

    /**
     * Mutates the list it is given; with three analyzed entries, a successful fetch of five
     * services emits four entries, the last one showing 5.
     */
    private fun getSpecialties(dataAnalyze: MutableList<MAverageAnalyzePlan>) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val response = repositorySpecialties.fetchServices()) {
                is MDataListResult.Success -> {
                    // Adds an extra entry with the number of available medical specialties
                    dataAnalyze.add(
                        MAverageAnalyzePlan(
                            "Especialidades\nmédicas",
                            "",
                            response.data.size,
                            MTypeProgressEnum.NONE.type,
                            "",
                            "#fd847d",
                            "#ff6058",
                            true
                        )
                    )
                    retrieveAnalyzePlan.value = dataAnalyze.toList()
                }
                is MDataListResult.Failure -> {
                    // A failed fetch still emits the analyzed entries, without the extra one,
                    // before reporting the error.
                    retrieveAnalyzePlan.value = dataAnalyze.toList()
                    _mOnMessageError.value = response.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Fetches the children of the functionality with this id; the list is published only on
     * success, and errors go to the shared message.
     */
    fun retrieveSubFunctionalities(idFunctionality: Long) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val response = repositoryFunctionality.fetchSubFunctionalities(idFunctionality)) {
                is MDataListResult.Success -> {
                    _subFunctionalityList.value = response.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

}

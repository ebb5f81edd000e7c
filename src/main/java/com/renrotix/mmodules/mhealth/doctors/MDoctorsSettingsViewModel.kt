package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.launch

class MDoctorsSettingsViewModel(
    private val repositoryLocation: MLocationRepository,
    private val repositorySpeciality: MSpecialtiesRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _specialityList = MutableLiveData<List<MSpecialty>>()
    val specialityList: LiveData<List<MSpecialty>> = _specialityList
    var mListSpeciality: List<MSpecialty> = emptyList()

    private val _locationList = MutableLiveData<List<MProviderLocation>>()
    val locationList: LiveData<List<MProviderLocation>> = _locationList
    var mListLocation: List<MProviderLocation> = emptyList()

    fun retrieveSpeciality() {
        // Set before launching so the loading flag is raised at once; it is cleared after the
        // fetch whatever the result.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositorySpeciality.fetchSpecialties()
            if (result is MDataListResult.Success) {
                val list = ArrayList<MSpecialty>()
                // Leading "all" entry with sentinel ids
                list.add(MSpecialty(-1L, -1L, "Todos", -1))
                list.addAll(result.data)
                mListSpeciality = list
                _specialityList.value = mListSpeciality
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Unlike retrieveSpeciality, this does not touch the loading flag.
     */
    fun retrieveLocationsParent(mProviderLocationType: MLocationType) {
        viewModelScope.launch {
            val result = repositoryLocation.fetchLocations(
                mProviderLocationType,
                localRepository.plan()?.businessIdLocation ?: -1
            )
            if (result is MDataListResult.Success) {
                val list = ArrayList<MProviderLocation>()
                // Leading "all" entry with sentinel ids
                list.add(MProviderLocation(-1, -1, "Todos", -1))
                list.addAll(result.data)
                mListLocation = list
                _locationList.value = mListLocation
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }
        }
    }

}

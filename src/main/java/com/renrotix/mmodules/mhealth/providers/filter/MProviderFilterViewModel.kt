/*
 * A ViewModel that loads the option lists for a provider filter screen from the repository and
 * publishes each through its own LiveData. Every retrieve method launches a coroutine in
 * viewModelScope, awaits one repository call, and on success writes the list, usually with an
 * extra entry of id -1 prepended, to its private MutableLiveData. On failure it writes the
 * exception message to the inherited _mOnMessageError instead. The methods share no state besides
 * these holders and can be called in any order.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.providers.data.MProviderFilterRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

import kotlinx.coroutines.launch

class MProviderFilterViewModel(
    private val repository: MProviderFilterRepository,
    private val localRepository: MLocalRepository,
) : MViewModel() {

    /**
     * Each list is written only through the private mutable holder and read outside through the
     * read-only LiveData alias of the same object.
     */
    private val _locationList: MutableLiveData<List<MProviderLocation>> = MutableLiveData()
    val locationList: LiveData<List<MProviderLocation>> = _locationList

    private val _locationDepartmentList: MutableLiveData<List<MProviderLocation>> = MutableLiveData()
    val locationDepartmentList: LiveData<List<MProviderLocation>> = _locationDepartmentList

    private val _locationProvinceList: MutableLiveData<List<MProviderLocation>> = MutableLiveData()
    val locationProvinceList: LiveData<List<MProviderLocation>> = _locationProvinceList

    private val _locationDistrictList: MutableLiveData<List<MProviderLocation>> = MutableLiveData()
    val locationDistrictList: LiveData<List<MProviderLocation>> = _locationDistrictList

    private val _providerTypeList: MutableLiveData<List<MProviderType>> = MutableLiveData()
    val providerTypeList: LiveData<List<MProviderType>> = _providerTypeList

    private val _coverageList: MutableLiveData<List<MService>> = MutableLiveData()
    val coverageList: LiveData<List<MService>> = _coverageList

    //Obtiene lista hijo para cada padre
    fun retrieveLocationsParent(mProviderLocationType: MLocationType) {
        // The coroutine is cancelled when the ViewModel is cleared, so a late result is never
        // written after that.
        viewModelScope.launch {
            val plan = localRepository.plan()
            // When no plan is stored, -1 is passed to the repository as the plan id.
            val planId = plan?.businessIdLocation ?: -1
            when (val result = repository.fetchLocations(mProviderLocationType, planId)) {
                is MDataListResult.Success -> {
                    when(mProviderLocationType) {
                        MLocationType.DEPARTMENT -> {
                            val mList = mutableListOf<MProviderLocation>()
                            mList.add(MProviderLocation(-1, -1, "Todos", -1))
                            mList.addAll(result.data)
                            _locationDepartmentList.value = mList
                        }
                        // Provinces and districts are published exactly as fetched, with no
                        // sentinel entry.
                        MLocationType.PROVINCE -> {
                            _locationProvinceList.value = result.data
                        }
                        MLocationType.DISTRICT -> {
                            _locationDistrictList.value = result.data
                        }
                        else -> {}
                    }
                }
                is MDataListResult.Failure -> {
                    // Throwable.message is nullable, so the error LiveData may receive null.
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    /**
     * Unlike retrieveLocationsParent, every location type ends up in _locationList here, whatever
     * the requested type.
     */
    fun retrieveLocations(mProviderLocationType: MLocationType) {
        viewModelScope.launch {
            // The plan id is always -1 here, so the locally stored plan has no effect on this
            // list.
            when (val result = repository.fetchLocations(mProviderLocationType,-1)) {
                is MDataListResult.Success -> {
                    val mList = mutableListOf<MProviderLocation>()
                    mList.add(MProviderLocation(-1, -1, "Países", -1))
                    mList.addAll(result.data)

                    // toList hands out a fresh read-only copy instead of the builder list.
                    _locationList.value = mList.toList()
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    fun retrieveServices() {
        viewModelScope.launch {
            when (val result = repository.fetchServices()) {
                is MDataListResult.Success -> {
                    val mList = mutableListOf<MService>()
                    mList.add(MService(id = -1, "Todos", ""))
                    mList.addAll(result.data)
                    _coverageList.value = mList
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }

    fun retrieveProviderTypes() {
        viewModelScope.launch {
            when (val result = repository.fetchProviderType()) {
                is MDataListResult.Success -> {
                    val mList = mutableListOf<MProviderType>()
                    // The provider type sentinel has id -1 and is labelled "Ninguno".
                    mList.add(MProviderType(id = -1, "Ninguno"))
                    mList.addAll(result.data)

                    _providerTypeList.value = mList.toList()
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }



}

/*
 * Exposes doctor search results, a doctor's detail and like confirmations to the UI, reading from
 * three repositories. The paged search turns the repository's Flow into LiveData. The non-paged
 * search and the detail lookup run in viewModelScope, raise the inherited loading flag before the
 * call, clear it afterwards and send failures to the inherited error message LiveData. Both store
 * their Job in searchJob, so cancelOperationSearch stops whichever of them was started last.
 */
package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.MCommonRepository
import com.renrotix.mmodules.health.common.data.enums.TypeQualificationEnum
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MDoctor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MDoctorsViewModel (
    private val repository: MDoctorRepository,
    private val repositoryPag: MDoctorPagRepository,
    private val repositoryCommon: MCommonRepository
) : MViewModel() {

    // region Attributes of class
    var searchJob : Job? = null
    private val _doctorList = MutableLiveData<List<MDoctor>>()
    val doctorList: LiveData<List<MDoctor>>
        get() = _doctorList

    private val _doctorDetail = MutableLiveData<MDoctor>()
    val doctorDetail: LiveData<MDoctor>
        get() = _doctorDetail

    private val _sentLikeDoctor = MSingleLiveEvent<String>()
    val sentLikeDoctor: MSingleLiveEvent<String>
        get() = _sentLikeDoctor

    var isReloadView = true
    // endregion

    fun retrieveDoctorsWithPag(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1",
    ): LiveData<PagingData<MDoctor>> =
        repositoryPag.fetchDoctors(query, specialtyId, supplierId, startHour, endHour, day, locationId)
            .catch { e ->
                _mIsViewLoading.value = false
                // Errors thrown upstream hide the loading indicator and publish the message. The
                // catch then completes the flow, so no further paging data is emitted after an
                // error.
                _mOnMessageError.value = e.message
            }.asLiveData()


    @Deprecated(
        "We are going to replace with retrieveDoctorsWithPag",
        ReplaceWith("retrieveDoctorsWithPag")
    )
    /**
     * Every filter is passed through to the repository unchanged, with the same "-1" defaults as
     * the paged variant.
     */
    fun retrieveDoctors(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1",
    ) {
        _mIsViewLoading.value = true

        // Assigning only replaces the reference. An earlier job keeps running, may still post its
        // results, and can no longer be reached through cancelOperationSearch.
        searchJob = viewModelScope.launch {
            val result =
                repository.fetchDoctors(query, specialtyId, supplierId, startHour, endHour, day, locationId)
            // Any result that is neither Success nor Failure leaves both doctorList and the error
            // message untouched.
            if (result is MDataListResult.Success)
                _doctorList.value = result.data
            else if (result is MDataListResult.Failure)
                _mOnMessageError.value = result.e.message

            _mIsViewLoading.value = false
        }
    }

    /**
     * Only the most recently stored job is cancelled, and that may be a detail lookup, because
     * getDoctorDetail also writes searchJob.
     */
    fun cancelOperationSearch(){
        searchJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
    }


    fun getDoctorDetail(idDoctor: String) {
        _mIsViewLoading.value = true

        // Shares searchJob with retrieveDoctors, so starting a detail lookup replaces the
        // reference to a running search.
        searchJob = viewModelScope.launch {
            val result = repository.getDoctorDetail(idDoctor)
            if (result is MDataResult.Success)
                _doctorDetail.value = result.data
            else if (result is MDataResult.Failure)
                _mOnMessageError.value = result.e.message

            _mIsViewLoading.value = false
        }
    }

    /**
     * Not stored in any Job field and does not toggle the loading flag, so cancelOperationSearch
     * never stops it.
     */
    fun setLikeDoctor(idDoctor: String){
        viewModelScope.launch {
            // The qualification type marks the like as aimed at a doctor.
            val result = repositoryCommon.setLike("", idDoctor, TypeQualificationEnum.DOCTOR.type)
            if (result is MDataResult.Success)
                // The returned string is sent as a single event rather than kept as state.
                _sentLikeDoctor.value = result.data
            else if (result is MDataResult.Failure)
                _mOnMessageError.value = result.e.message
        }
    }


}

/*
 * Backs a medical-rest screen, where each loading or saving method raises the inherited loading
 * flag, launches a coroutine in viewModelScope, calls one repository and routes the result into
 * LiveData or an event before lowering the flag. Every failure splits the same way: an
 * MTokenRemoteException clears the stored session and raises the logout flag, and any other
 * exception posts its message. getMedicalRest fills the listMedicalRest cache, which
 * filterMedicalRest reads without any network call, so filtering returns rows only after a
 * successful load. The sub-functionality, init and parameter loads go through nullable
 * repositories and post nothing when those are null.
 */
package com.renrotix.mmodules.medicalrest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestInit
import com.renrotix.mmodules.medicalrest.data.MMedicalRestInitResponse
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameter
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterResponse
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

/**
 * Only repositorySection and repositoryJson may be null; the save, list and detail calls always
 * reach their repository.
 */
class MMedicalRestViewModel(
    private val repositorySection: MFunctionalityRepository?,
    private val repositoryJson: MJsonRepository?,
    private val repository: MMedicalRestRepository,
    private val localRepository: MLocalRepository,
) : MViewModel() {

    /**
     * Replaced as a whole only by a successful getMedicalRest; until then it is empty, and so is
     * every filter result.
     */
    var listMedicalRest: List<MMedicalRest> = emptyList()
    var isReloadView = true

    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    private val _retrieveDataInit: MSingleLiveEvent<MMedicalRestInit> = MSingleLiveEvent()
    val retrieveDataInit: MSingleLiveEvent<MMedicalRestInit> = _retrieveDataInit

    private val _retrieveSaveMedicalRest: MSingleLiveEvent<String> = MSingleLiveEvent()
    val retrieveSaveMedicalRest: MSingleLiveEvent<String> = _retrieveSaveMedicalRest

    /**
     * Carries only true; observers read the loaded rows from listMedicalRest rather than from the
     * event.
     */
    private val _retrieveMedicalRest: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val retrieveMedicalRest: MSingleLiveEvent<Boolean> = _retrieveMedicalRest

    private val _retrieveDetailMedicalRest: MSingleLiveEvent<MMedicalRest> = MSingleLiveEvent()
    val retrieveDetailMedicalRest: MSingleLiveEvent<MMedicalRest> = _retrieveDetailMedicalRest

    private val _retrieveParameter: MSingleLiveEvent<List<MMedicalRestParameter>> = MSingleLiveEvent()
    val retrieveParameter: MSingleLiveEvent<List<MMedicalRestParameter>> = _retrieveParameter

    fun retrieveSubFunctionalityList(functionalityId: Long) {
        // Set before launch so the view shows loading at once; the coroutine clears it after every
        // branch, including the null one.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // With a null repositorySection the safe call yields null, which falls to the empty
            // branch and posts no list or error.
            when (val response = repositorySection?.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> {
                    _functionalityList.value = response.data
                }
                is MDataListResult.Failure -> {
                    // The session is cleared before the logout flag is set, so whatever reacts to
                    // logout finds the stored session already removed.
                    when(response.e) {
                        is MTokenRemoteException -> {
                            /* Session expired */
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            /* Custom message error */
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
                // Reached only when repositorySection is null; the method then only toggles the
                // loading flag.
                null -> {}
            }
            _mIsViewLoading.value = false
        }
    }

    fun getDataInit(
        functionalityId: Long
    ) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            // The init path and the response class are passed so the JSON repository can fetch and
            // parse the body as MMedicalRestInitResponse; a null repositoryJson gives null here.
            when (val response = repositoryJson?.getDataJson(functionalityId, MUrlEnum.URL_INIT.path, MMedicalRestInitResponse::class.java)) {
                is MDataResult.Success -> {
                    // If the payload is missing, an empty MMedicalRestInit is posted instead, so a
                    // success always reaches the observer with a value.
                    _retrieveDataInit.value = response.data.data?.toInit() ?: MMedicalRestInit()
                }
                is MDataResult.Failure -> {
                    when(response.e) {
                        is MTokenRemoteException -> {
                            /* Session expired */
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            /* Custom message error */
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
                // Reached only when repositoryJson is null, so no init value is posted.
                null -> {}
            }

            _mIsViewLoading.value = false
        }
    }

    fun getParameter(
        functionalityId: Long
    ) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            // Same fetch as getDataInit but with the JSON path; each item becomes one parameter in
            // the same order, so three items give a three-item list.
            when (val response = repositoryJson?.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, MMedicalRestParameterResponse::class.java)) {
                is MDataResult.Success -> {
                    // If the payload is null, an empty list is posted rather than nothing.
                    _retrieveParameter.value = response.data.data?.map {
                        it.toParameter()
                    } ?: emptyList()
                }
                is MDataResult.Failure -> {
                    when(response.e) {
                        is MTokenRemoteException -> {
                            /* Session expired */
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            /* Custom message error */
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
                // Reached only when repositoryJson is null, so no parameter list is posted.
                null -> {}
            }

            _mIsViewLoading.value = false
        }
    }

    fun saveMedicalRest(
        dateStar: String,
        dateEnd: String,
        diagnosis: String,
        medicalCenter: String,
        doctor: String,
        email: String,
        phone: String,
        files: List<MMedicalRestParameterItem>
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // All form values and the attached file items go to the repository in one call; its
            // success payload is a String that is passed on as it is.
            when (val response = repository.saveMedicalRest(dateStar, dateEnd, diagnosis, medicalCenter, doctor, email, phone, files)) {
                is MDataResult.Success -> {
                    _retrieveSaveMedicalRest.value = response.data
                }
                is MDataResult.Failure -> {
                    // Unlike the fetch methods, a token failure here also posts the exception
                    // message before the session is cleared and logout is raised.
                    when (response.e) {
                        is MTokenRemoteException -> {
                            /* Message error */
                            _mOnMessageError.value = response.e.message

                            /* Session expired */
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            // Any non-token failure only posts its message and leaves the session
                            // intact.
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getMedicalRest() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getMedicalRest()) {
                is MDataListResult.Success -> {
                    // The cache must be assigned before the event fires, because observers read
                    // listMedicalRest when they receive true.
                    listMedicalRest = response.data
                    _retrieveMedicalRest.value = true
                }
                is MDataListResult.Failure -> {
                    // On failure the previous cache stays as it was and no true is posted.
                    when (response.e) {
                        is MTokenRemoteException -> {
                            /* Message error */
                            _mOnMessageError.value = response.e.message

                            /* Session expired */
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Works only on the cached rows, so it gives stale or empty results until getMedicalRest has
     * succeeded.
     */
    fun filterMedicalRest(
        state: Int
    ): List<MMedicalRest> {
        // Keeps rows whose state equals the argument exactly; with cached states 1, 2, 1 and state
        // 1 it returns two rows, and with no match an empty list.
        return listMedicalRest.filter { it.state == state }
    }

    fun getDetailMedicalRest(idMedicalRest: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The id is passed straight through; a successful result is posted as a single
            // MMedicalRest for the detail view.
            when (val response = repository.getDetailMedicalRest(idMedicalRest)) {
                is MDataResult.Success -> {
                    _retrieveDetailMedicalRest.value = response.data
                }
                is MDataResult.Failure -> {
                    // A token failure posts the message, clears the session and raises logout, as
                    // in saveMedicalRest and getMedicalRest.
                    when (response.e) {
                        is MTokenRemoteException -> {
                            /* Message error */
                            _mOnMessageError.value = response.e.message

                            /* Session expired */
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            // Cleared after either branch, so the loading indicator also ends when the detail
            // request fails.
            _mIsViewLoading.value = false
        }
    }
}

/*
 * Drives a pharmacy screen by loading sub-functionalities and a pharmacy list from repositories
 * inside viewModelScope coroutines and publishing results through LiveData, alongside a location
 * live data. getPharmacy fills the cached list mListBPharmacy, and searchPharmacy filters only
 * that cache, so searches match nothing until a load has succeeded. Both loaders raise the loading
 * flag, clear the session and signal logout on MTokenRemoteException, and post any other failure
 * message.
 */
package com.renrotix.app.modules.pharmacies.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.app.shared.common.data.pharmacy.MPharmacy
import com.renrotix.app.shared.common.data.pharmacy.MPharmacyResponse
import com.renrotix.mmodules.health.common.data.location.MLocationLiveData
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
 * The context is used only to build the location live data.
 */
class MPharmaciesViewModel(context: Context,
                           private val repositoryFunctionality: MFunctionalityRepository,
                           private val repositoryJson: MJsonRepository,
                           private val localRepository: MLocalRepository) : MViewModel() {

    private val _retrieveSubFunctionalities: MSingleLiveEvent<List<MFunctionality>> = MSingleLiveEvent()
    val retrieveSubFunctionalities: MSingleLiveEvent<List<MFunctionality>> = _retrieveSubFunctionalities

    private val _location = MLocationLiveData(context)
    val location: MLocationLiveData = _location

    private val _retrievePharmacy: MutableLiveData<List<MPharmacy>> = MutableLiveData()
    val retrievePharmacy: LiveData<List<MPharmacy>> = _retrievePharmacy

    private val _retrieveFilter: MutableLiveData<List<MPharmacy>> = MutableLiveData()
    val retrieveFilter: LiveData<List<MPharmacy>> = _retrieveFilter

    /**
     * Holds the last loaded list and stays empty until getPharmacy succeeds; searchPharmacy reads
     * it and never queries again.
     */
    private var mListBPharmacy: List<MPharmacy> = listOf()

    var isReloadView = true

    fun retrieveSubFunctionalityList(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val value = repositoryFunctionality.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> _retrieveSubFunctionalities.value = value.data
                is MDataListResult.Failure -> when (value.e) {
                    is MTokenRemoteException -> {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> _mOnMessageError.value = value.e.message
                }
            }
            // Runs after every branch of the when, so the loading flag is reset on success, logout
            // and error alike.
            _mIsViewLoading.value = false
        }
    }

    fun getPharmacy(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val value = repositoryJson.getDataJson(functionalityId,
                    MUrlEnum.URL_JSON.path,
                    MPharmacyResponse::class.java)) {
                is MDataResult.Success -> {
                    // A response with null data gives an empty list, so the cache is wiped and
                    // later searches match nothing.
                    mListBPharmacy = value.data.data?.map { it.toPharmacy() } ?: listOf()
                    // The full list goes to retrievePharmacy, while search results go to the
                    // separate retrieveFilter.
                    _retrievePharmacy.value = mListBPharmacy
                }
                is MDataResult.Failure -> when (value.e) {
                    is MTokenRemoteException -> {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> _mOnMessageError.value = value.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun searchPharmacy(query: String) {
        // An empty query republishes the full cache on retrievePharmacy instead of posting an
        // empty filter, and retrieveFilter keeps its last value.
        if (query.isNotEmpty()) {
            val filter = mListBPharmacy.filter {
                // A pharmacy matches if the query appears in its title or its direction, ignoring
                // case, so "cent" matches a title of "Central".
                it.title.contains(query, ignoreCase = true) ||
                        it.direction.contains(query, ignoreCase = true)
            }
            // Caps the published result: with 75 matches, only the first 60 are posted, in the
            // cache's order.
            _retrieveFilter.value = filter.take(60)
        } else {
            _retrievePharmacy.value = mListBPharmacy
        }
    }
}

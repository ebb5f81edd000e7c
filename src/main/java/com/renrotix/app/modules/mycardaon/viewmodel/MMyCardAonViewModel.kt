/*
 * Connects a card screen to its repositories: it loads sub-functionalities, reads, updates and
 * deletes a card, and decodes a Base64 image into a Bitmap. Each call sets the inherited loading
 * flag, then runs a coroutine in viewModelScope that posts the result to its own event, and clears
 * the flag at the end. Repository failures share one handling path. A token exception clears the
 * local session and raises logout, and any other error posts its message. The card and file fields
 * are shared state that updateCardAon reads.
 */
package com.renrotix.app.modules.mycardaon.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.viewModelScope

import com.renrotix.app.shared.common.data.mycardaon.MMyCardAon
import com.renrotix.app.shared.common.data.mycardaon.MMyCardAonRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MMyCardAonViewModel(
    private val repository: MMyCardAonRepository,
    private val repositoryFunctionality: MFunctionalityRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    var mFunctionality: MFunctionality? = null

    private val _retrieveSubFunctionalities: MSingleLiveEvent<List<MFunctionality>> = MSingleLiveEvent()
    val retrieveSubFunctionalities: MSingleLiveEvent<List<MFunctionality>> = _retrieveSubFunctionalities

    private val _retrieveCard: MSingleLiveEvent<MMyCardAon> = MSingleLiveEvent()
    val retrieveCard: MSingleLiveEvent<MMyCardAon> = _retrieveCard

    private val _retrieveUpdateCard: MSingleLiveEvent<String> = MSingleLiveEvent()
    val retrieveUpdateCard: MSingleLiveEvent<String> = _retrieveUpdateCard

    private val _retrieveDelete: MSingleLiveEvent<String> = MSingleLiveEvent()
    val retrieveDelete: MSingleLiveEvent<String> = _retrieveDelete

    private val _retrievePhotoBitmap: MSingleLiveEvent<Bitmap?> = MSingleLiveEvent()
    val retrievePhotoBitmap: MSingleLiveEvent<Bitmap?> = _retrievePhotoBitmap

    /**
     * Starts as a default-constructed card and is replaced only when getCardAon succeeds.
     */
    var mMyCardAon: MMyCardAon = MMyCardAon()
    /**
     * mFileEncoded and mFileName are sent as they stand by updateCardAon, so the caller must set
     * them before the update or the repository gets empty strings.
     */
    var mFileEncoded: String = ""
    var mFileName: String = ""

    /**
     * Posts the sub-functionalities of functionalityId, or takes the shared failure path.
     */
    fun retrieveSubFunctionalityList(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositoryFunctionality.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> _retrieveSubFunctionalities.value = result.data
                is MDataListResult.Failure -> result.e.also {
                    // A token failure means the session is no longer usable, so local session data
                    // is cleared before logout is signalled. The screen gets only an error message
                    // in every other case.
                    if (it is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Runs after both branches and inside the coroutine, so the loading flag stays on
            // until the repository call has returned.
            _mIsViewLoading.value = false
        }
    }

    fun getCardAon() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getCardAon()) {
                is MDataResult.Success -> {
                    // The card is stored before it is emitted, so an observer that reads
                    // mMyCardAon gets the same object it was sent.
                    mMyCardAon = result.data
                    _retrieveCard.value = mMyCardAon
                }

                is MDataResult.Failure -> {
                    result.e.also {
                        if (it is MTokenRemoteException) {
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun updateCardAon(nameCard: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Sends the new card name together with whatever file name and encoded content are
            // held in the fields at this moment.
            when (val result = repository.updateCardAon(nameCard, mFileName, mFileEncoded)) {
                is MDataResult.Success -> _retrieveUpdateCard.value = result.data

                is MDataResult.Failure -> result.e.also {
                    if (it is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun deleteCardAon() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // On success the repository's returned string is posted unchanged.
            when (val result = repository.deleteCardAon()) {
                is MDataResult.Success -> _retrieveDelete.value = result.data

                is MDataResult.Failure -> result.e.also {
                    if (it is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun decodedImage(fileEncoded: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Decoding runs on the IO dispatcher to keep it off the main thread. Malformed Base64
            // makes Base64.decode throw, and the catch turns that into null.
            // BitmapFactory.decodeByteArray also returns null when the bytes are not a decodable
            // image.
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    val decodedBytes = Base64.decode(fileEncoded, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            // Both decode failures end up as null here, so the user sees one fixed error message
            // whichever step failed.
            if (bitmap != null) {
                _retrievePhotoBitmap.value = bitmap
            } else {
                _mOnMessageError.value = "No se pudo cargar la imagen"
            }

            _mIsViewLoading.value = false
        }
    }
}

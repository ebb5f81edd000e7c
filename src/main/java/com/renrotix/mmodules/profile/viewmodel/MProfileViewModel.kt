/*
 * Backs a profile screen. It loads dependents and affiliate info, uploads a profile photo, and
 * sends image and phone updates, then publishes each outcome as LiveData or one-shot events for
 * the view to observe. Each action sets a loading flag and runs its repository call in
 * viewModelScope. Success goes to the action's own event. On failure, a token exception clears the
 * session and fires logout, and any other error posts its message. The loading flag is then reset.
 * Session, plan, affiliate info and app info are read from the local repository on every access.
 */
package com.renrotix.mmodules.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.mmodules.profile.data.model.MDependents
import com.renrotix.mmodules.profile.data.model.MProfileRepository
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan
import java.io.File
import kotlinx.coroutines.launch

/**
 * affiliateRepository is optional. When it is null, getAffiliateInfo and every update method
 * return at once, without touching any flag or event.
 */
class MProfileViewModel(
    private val repository: MProfileRepository,
    private val mLocalRepository: MLocalRepository,
    private val affiliateRepository: MAffiliateRepository? = null
) : MViewModel() {

    /**
     * Replaced only on a successful load, so a failed reload leaves the previous list in place.
     */
    private val _dependentList = MutableLiveData<List<MDependents>>()
    val dependentList: LiveData<List<MDependents>> = _dependentList

    /**
     * Set to true only after clearSession has run, so observers that react to it find the session
     * already cleared.
     */
    private val _logout = MSingleLiveEvent<Boolean>()
    val logout: MSingleLiveEvent<Boolean> = _logout

    private val _retrieveAffiliateInfo = MSingleLiveEvent<MAffiliateInfo>()
    val retrieveAffiliateInfo: MSingleLiveEvent<MAffiliateInfo> = _retrieveAffiliateInfo

    /**
     * Kept apart from the inherited loading flag: only the updatePhoto overloads toggle it. This
     * lets the view show photo progress separately from other work.
     */
    private val _mViewLoadingPhoto = MSingleLiveEvent<Boolean>()
    val mViewLoadingPhoto: MSingleLiveEvent<Boolean> = _mViewLoadingPhoto

    /**
     * Photo upload errors come here, not to the inherited general message, so the view can show
     * them next to the photo.
     */
    private val _mErrorUpdateUserPhoto = MSingleLiveEvent<String>()
    val mErrorUpdateUserPhoto: MSingleLiveEvent<String> = _mErrorUpdateUserPhoto

    private val _completeUpdateUserPhoto = MSingleLiveEvent<Boolean>()
    val completeUpdateUserPhoto: MSingleLiveEvent<Boolean> = _completeUpdateUserPhoto

    /**
     * Carries the string returned by a successful updateImageAndInfo call.
     */
    private val _completeUpdateUser = MSingleLiveEvent<String>()
    val completeUpdateUser: MSingleLiveEvent<String> = _completeUpdateUser

    /**
     * These getters have no backing field. Each read calls the local repository again, so values
     * change once the session is cleared.
     */
    val userData: MAffiliate
        get() = mLocalRepository.session()

    val userPlan: MPlan
        get() = mLocalRepository.plan()

    val userInfo: MAffiliateInfo
        get() = mLocalRepository.affiliateInfo()

    val appInfo: MAppInfo
        get() = mLocalRepository.appInfo()

    fun retrieveDependent() {
        // The flag is set before launch so the view sees it immediately. viewModelScope runs on
        // the main dispatcher, which allows direct value assignment inside the coroutine.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getDependent()) {
                is MDataListResult.Success -> _dependentList.value = result.data
                is MDataListResult.Failure -> {
                    // An expired token ends the session instead of showing an error
                    if (result.e is MTokenRemoteException) {
                        // The session is cleared before logout is published, so any screen opened
                        // in response starts without stale credentials.
                        mLocalRepository.clearSession()
                        _logout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // The flag is reset after either branch of the when, so it also ends on failure.
            _mIsViewLoading.value = false
        }
    }

    fun getAffiliateInfo() {
        // affiliateRepository is a private val, so this check smart-casts it to non-null inside
        // the launched block.
        if (affiliateRepository != null) {
            _mIsViewLoading.value = true
            viewModelScope.launch {
                when (val result = affiliateRepository.getInfo()) {
                    is MDataResult.Success -> _retrieveAffiliateInfo.value = result.data
                    is MDataResult.Failure -> {
                        if (result.e is MTokenRemoteException) {
                            mLocalRepository.clearSession()
                            _logout.value = true
                        } else {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                _mIsViewLoading.value = false
            }
        }
    }

    fun updatePhoto(fileName: String?, fileEncoded: String?) {
        if (affiliateRepository != null) {
            _mViewLoadingPhoto.value = true
            viewModelScope.launch {
                // A null argument becomes an empty string. For example, updatePhoto(null, "abc")
                // sends "" as the name and "abc" as the content.
                when (val result = affiliateRepository.updateImageAndInfo(fileName ?: "", fileEncoded ?: "")) {
                    is MDataResult.Success -> _completeUpdateUserPhoto.value = true
                    is MDataResult.Failure -> {
                        if (result.e is MTokenRemoteException) {
                            mLocalRepository.clearSession()
                            _logout.value = true
                        } else {
                            _mErrorUpdateUserPhoto.value = result.e.message
                        }
                    }
                }
                // Only the photo flag is reset here. The inherited loading flag is never touched
                // by this method.
                _mViewLoadingPhoto.value = false
            }
        }
    }

    @Deprecated(
        message = "Use updatePhoto(fileName,fileEncoded)",
        replaceWith = ReplaceWith("updatePhoto(fileName,fileEncoded)")
    )
    /**
     * Same flow as the encoded overload, except the File itself goes to the repository.
     */
    fun updatePhoto(file: File) {
        if (affiliateRepository != null) {
            _mViewLoadingPhoto.value = true
            viewModelScope.launch {
                when (val result = affiliateRepository.updateImageAndInfo(file)) {
                    is MDataResult.Success -> _completeUpdateUserPhoto.value = true
                    is MDataResult.Failure -> {
                        if (result.e is MTokenRemoteException) {
                            mLocalRepository.clearSession()
                            _logout.value = true
                        } else {
                            _mErrorUpdateUserPhoto.value = result.e.message
                        }
                    }
                }
                _mViewLoadingPhoto.value = false
            }
        }
    }

    /**
     * Unlike updatePhoto, this reports through the general loading flag and general error message.
     * On success it passes the repository's string to completeUpdateUser. cellPhone defaults to an
     * empty string when omitted.
     */
    fun updateImageAndInfo(fileName: String, fileEncoded: String, cellPhone: String = "") {
        if (affiliateRepository != null) {
            _mIsViewLoading.value = true
            viewModelScope.launch {
                when (val result = affiliateRepository.updateImageAndInfo(fileName, fileEncoded, cellPhone)) {
                    is MDataResult.Success -> _completeUpdateUser.value = result.data
                    is MDataResult.Failure -> {
                        if (result.e is MTokenRemoteException) {
                            mLocalRepository.clearSession()
                            _logout.value = true
                        } else {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                _mIsViewLoading.value = false
            }
        }
    }

    @Deprecated(
        message = "Use updateImageAndInfo(fileName,fileEncoded,cellPhone)",
        replaceWith = ReplaceWith("updateImageAndInfo(fileName,fileEncoded,cellPhone)")
    )
    /**
     * Same flow as the encoded overload, and file may be null: then the image is sent with an
     * empty name and content.
     */
    fun updateImageAndInfo(file: File?, cellPhone: String = "") {
        if (affiliateRepository != null) {
            _mIsViewLoading.value = true
            viewModelScope.launch {
                // The when subject picks the overload: a File goes through the File variant, and
                // null falls back to the string variant.
                when (val result = if (file != null) affiliateRepository.updateImageAndInfo(file, cellPhone)
                    else affiliateRepository.updateImageAndInfo("", "", cellPhone)) {
                    is MDataResult.Success -> _completeUpdateUser.value = result.data
                    is MDataResult.Failure -> {
                        if (result.e is MTokenRemoteException) {
                            mLocalRepository.clearSession()
                            _logout.value = true
                        } else {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                // Reset after both branches, matching the set at the start of the method.
                _mIsViewLoading.value = false
            }
        }
    }
}

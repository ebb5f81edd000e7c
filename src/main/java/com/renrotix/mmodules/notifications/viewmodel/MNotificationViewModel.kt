/*
 * Loads notifications and their seen and hidden status, and reports the results through LiveData.
 * getDataNotification sets the inherited loading flag, fetches the status and then the list, and
 * clears the flag after both. updateNotificationStatus sends status changes without touching the
 * flag. Every failure goes through onFailure, which on a token error clears the session and
 * signals logout, and otherwise publishes the error message.
 */
package com.renrotix.mmodules.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.mmodules.notifications.data.MNotificationStatus
import com.renrotix.mmodules.notifications.data.MNotificationStatusView
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MNotificationViewModel(
    private val repository: MNotificationRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * The mutable holders stay private, and observers see them only through the read-only LiveData
     * properties below.
     */
    private val _retrieveNotificationStatus = MSingleLiveEvent<MNotificationStatus>()
    val retrieveNotificationStatus: LiveData<MNotificationStatus> = _retrieveNotificationStatus

    private val _retrieveNotification = MSingleLiveEvent<List<MNotification>>()
    val retrieveNotification: LiveData<List<MNotification>> = _retrieveNotification

    private val _logout = MSingleLiveEvent<Boolean>()
    val logout: LiveData<Boolean> = _logout

    /**
     * The status first, then the list, so the list arrives with the status already known.
     */
    fun getDataNotification() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // A failed status call skips the list call, so retrieveNotification gets no value in
            // that case.
            when (val status = repository.getNotificationStatus()) {
                is MDataResult.Failure -> onFailure(status.e)
                is MDataResult.Success -> {
                    _retrieveNotificationStatus.value = status.data
                    when (val list = repository.getNotification()) {
                        is MDataListResult.Failure -> onFailure(list.e)
                        is MDataListResult.Success -> _retrieveNotification.value = list.data
                    }
                }
            }
            // This runs after either branch, so the flag is cleared on success and on a reported
            // failure alike.
            _mIsViewLoading.value = false
        }
    }

    /**
     * A success posts nothing. Only a failure reaches the observers, through onFailure.
     */
    fun updateNotificationStatus(idReg: String, viewed: List<Int>, hidden: List<Int>) {
        viewModelScope.launch {
            val result = repository.updateStatus(idReg, viewed, hidden)
            if (result is MDataResult.Failure) onFailure(result.e)
        }
    }

    /**
     * Returns a new mutable copy of viewed, so the caller can add ids without changing status
     * itself.
     */
    fun getListNotificationStatus(status: MNotificationStatusView): MutableList<Int> = status.viewed.toMutableList()

    /**
     * Same as above for hidden: a fresh mutable copy that the caller can edit.
     */
    fun getListNotificationHidden(status: MNotificationStatusView): MutableList<Int> = status.hidden.toMutableList()

    private fun onFailure(e: Exception) {
        // A token error ends the local session and triggers logout instead of showing a message.
        if (e is MTokenRemoteException) {
            localRepository.clearSession()
            _logout.value = true
        } else {
            _mOnMessageError.value = e.message
        }
    }
}

/*
 * Fetches virtual point data (full history for a month and year, finished history, advisers and an
 * adviser's schedules) and sends or cancels appointments through the repository, each call in its
 * own coroutine on viewModelScope. A successful list fetch replaces the matching public list field
 * and then fires a one-shot event, so observers should read a list only after its event arrives.
 * Send and cancel hand the repository's returned string straight to their own events. Every method
 * sets the shared loading flag before launching and clears it once the repository call has
 * returned. On failure, an MTokenRemoteException clears the stored session and emits logout, and
 * any other exception sends its message to the error event.
 */
package com.renrotix.app.modules.virtualpointservice.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.virtualpointservice.MAdviserVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MHistoryVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MScheduleVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MVirtualPointServiceRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import kotlinx.coroutines.launch

class MVirtualPointServiceViewModel(
    private val repository: MVirtualPointServiceRepository,
    private val mLocalRepository: MLocalRepository

) : MViewModel() {

    /**
     * Fires true only after mListHistory has been replaced with the fetched history, and never
     * fires false.
     */
    private val _retrieveHistory: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val retrieveHistory: MSingleLiveEvent<Boolean> get() = _retrieveHistory

    private val _retrieveHistoryFinish: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val retrieveHistoryFinish: MSingleLiveEvent<Boolean> get() = _retrieveHistoryFinish

    private val _retrieveAdviser: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val retrieveAdviser: MSingleLiveEvent<Boolean> get() = _retrieveAdviser

    private val _retrieveSchedule: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val retrieveSchedule: MSingleLiveEvent<Boolean> get() = _retrieveSchedule

    /**
     * Carries the string that the repository returns when a schedule is sent successfully.
     */
    private val _retrieveSendSchedule: MSingleLiveEvent<String> = MSingleLiveEvent()
    val retrieveSendSchedule: MSingleLiveEvent<String> get() = _retrieveSendSchedule

    private val _retrieveCancelVirtualPoint: MSingleLiveEvent<String> = MSingleLiveEvent()
    val retrieveCancelVirtualPoint: MSingleLiveEvent<String> get() = _retrieveCancelVirtualPoint

    /**
     * Reads the session from local storage on every access, with no caching, so it reflects
     * clearSession calls made by any failure branch.
     */
    val userData: MAffiliate
        get() = mLocalRepository.session()

    /**
     * Each of these lists starts empty, is replaced whole on a successful fetch and keeps its
     * previous contents when a fetch fails.
     */
    var mListAdviser: List<MAdviserVirtualPoint> = emptyList()

    var mListSchedule: List<MScheduleVirtualPoint> = emptyList()

    var mListHistory: List<MHistoryVirtualPoint> = emptyList()

    var mListHistoryFinish: List<MHistoryVirtualPoint> = emptyList()

    fun getHistoryVirtualPoint(month: String, year: String) {

        // The flag is set on the calling thread before the coroutine starts, so the view can show
        // progress at once; all six methods share this single flag.
        _mIsViewLoading.value = true

        viewModelScope.launch {

            // Month and year are passed to the repository as given strings, with no parsing or
            // range check here.
            when (val result = repository.getHistoryVirtualPointAll(month, year)) {

                is MDataListResult.Success -> {
                    // The field is assigned before the event fires, so an observer that reacts to
                    // the event reads the new list.
                    mListHistory = result.data
                    _retrieveHistory.value = true
                }

                is MDataListResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before logout is signalled, so whatever
                            // reacts to logout already sees no stored session.
                            mLocalRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            // Runs after either branch of the when, so loading ends on both success and failure.
            _mIsViewLoading.value = false
        }
    }

    fun getHistoryVirtualPointFinish() {

        _mIsViewLoading.value = true

        viewModelScope.launch {

            // Takes no month or year, unlike getHistoryVirtualPoint, and fills the separate
            // mListHistoryFinish list.
            when (val result = repository.getHistoryVirtualPointFinish()) {

                is MDataListResult.Success -> {
                    mListHistoryFinish = result.data
                    _retrieveHistoryFinish.value = true
                }

                is MDataListResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            mLocalRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getAdviserVirtualPoint() {

        _mIsViewLoading.value = true

        viewModelScope.launch {

            // Advisers fetched here supply the adviserId that getScheduleVirtualPoint and
            // sendScheduleVirtualPoint expect.
            when (val result = repository.getAdviserVirtualPoint()) {

                is MDataListResult.Success -> {
                    mListAdviser = result.data
                    _retrieveAdviser.value = true
                }

                is MDataListResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            mLocalRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getScheduleVirtualPoint(adviserId: String) {

        _mIsViewLoading.value = true

        viewModelScope.launch {

            // The result is stored in mListSchedule only after the placeholder entry has been
            // prepended.
            when (val result = repository.getAdviserScheduleVirtualPoint(adviserId)) {

                is MDataListResult.Success -> {
                    // First entry is the "select" placeholder shown in the picker
                    val mList: MutableList<MScheduleVirtualPoint> =
                        mutableListOf(MScheduleVirtualPoint(-1L, -1L, "", "", "Seleccionar"))
                    // The placeholder stays at index 0 with ids of -1, so real schedules start at
                    // index 1. For example, three schedules from the repository give a four-item
                    // list, and a picker left at position 0 has no real schedule chosen.
                    mList.addAll(result.data)
                    mListSchedule = mList
                    _retrieveSchedule.value = true
                }

                is MDataListResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            mLocalRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun sendScheduleVirtualPoint(adviserId: String, spScheduleId: String, email: String) {

        _mIsViewLoading.value = true

        viewModelScope.launch {

            // Returns an MDataResult carrying a single value rather than a list, so no list field
            // is updated here.
            when (val result =
                repository.sendScheduleVirtualPoint(adviserId, spScheduleId, email)) {

                is MDataResult.Success -> {
                    // The returned string is emitted unchanged, and no stored list is refreshed
                    // after a send.
                    _retrieveSendSchedule.value = result.data
                }

                is MDataResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            mLocalRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Cancels by appointment id, and the same token and error handling as the fetch methods
     * applies.
     */
    fun cancelVirtualPoint(spAppointmentId: String) {

        _mIsViewLoading.value = true

        viewModelScope.launch {

            when (val result = repository.cancelVirtualPoint(spAppointmentId)) {

                is MDataResult.Success -> {
                    // The cached history lists are not updated after a cancel, so they keep their
                    // entries until they are fetched again.
                    _retrieveCancelVirtualPoint.value = result.data
                }

                is MDataResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            mLocalRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Clears the loading flag after the cancel result has been handled, on both success
            // and failure.
            _mIsViewLoading.value = false
        }
    }
}

package com.renrotix.mmodules.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateAverageQueryRange
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateAverageTotalCoverage
import com.renrotix.mmodules.mhealthplan.data.utils.mCurrency
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.mmodules.notifications.data.MNotificationStatus
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class MHomeViewModel(
    private val repositorySection: MFunctionalityRepository,
    private val repositoryHealthPlan: MHealthPlanRepository,
    private val repositoryNew: MNewRepository,
    private val repositoryNotification: MNotificationRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveAverageCovered: MSingleLiveEvent<Int> = MSingleLiveEvent()
    val retrieveAverageCovered: MSingleLiveEvent<Int> = _retrieveAverageCovered

    private val _retrieveAverageQuery: MSingleLiveEvent<Pair<Int, Int>> = MSingleLiveEvent()
    val retrieveAverageQuery: MSingleLiveEvent<Pair<Int, Int>> = _retrieveAverageQuery

    private val _retrieveTotalClinic: MSingleLiveEvent<Int> = MSingleLiveEvent()
    val retrieveTotalClinic: MSingleLiveEvent<Int> = _retrieveTotalClinic

    private val _newList: MSingleLiveEvent<List<MNew>> = MSingleLiveEvent()
    val newList: MSingleLiveEvent<List<MNew>> = _newList

    private val _retrieveStatusNotification: MSingleLiveEvent<Int> = MSingleLiveEvent()
    val retrieveStatusNotification: MSingleLiveEvent<Int> = _retrieveStatusNotification

    /**
     * Plain LiveData keeps the last list, so a new observer receives it again.
     */
    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    private val _isEcuador: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val isEcuador: MSingleLiveEvent<Boolean> = _isEcuador

    var mCurrencyAnalyzePlan: String = ""

    fun validateLocationEcuador() {
         // With no stored plan, no event is emitted at all.
         localRepository.plan()?.let {
              _isEcuador.value = it.businessIdLocation == MBusinessLocationEnum.ECUADOR.id
        }
    }


    /*
    * HEALTH PLAN
    * */

    fun getAnalyzePlan() {
        viewModelScope.launch {
            val response = repositoryHealthPlan.getAnalyzePlan()
            when (response) {
                is MDataResult.Failure -> _mOnMessageError.value = response.e.message
                is MDataResult.Success -> {
                    calculateStatistics(response.data)
                }
            }
        }
    }

    /**
     * The default of -1 is passed unchanged to the repository as the category.
     */
    fun retrieveNew(idCategory: Int = -1) {
        viewModelScope.launch {
            val response = repositoryNew.getNews(idCategory)
            when (response) {
                is MDataListResult.Failure -> {
                    // An expired or invalid token ends the session: local data is cleared and
                    // logout is signalled instead of showing an error.
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = response.e.message
                    }
                }
                is MDataListResult.Success -> {
                    _newList.value = response.data
                }
            }
        }
    }


    /*
    * Private functions
    * */

    private fun calculateStatistics(data: MAnalyzePlan) {
        // Assigned before the events below fire, so their observers can already read the currency.
        mCurrencyAnalyzePlan = data.mCurrency()
        _retrieveAverageCovered.value = data.mCalculateAverageTotalCoverage()
        _retrieveAverageQuery.value = data.mCalculateAverageQueryRange()
        _retrieveTotalClinic.value = data.totalClinics.size
    }


    /*
    * NOTIFICATION
    * */

    fun getStatusNotification() {
        viewModelScope.launch {
            val response = repositoryNotification.getNotificationStatus()
            when (response) {
                is MDataResult.Failure -> {}
                is MDataResult.Success -> {
                    // Notifications are only fetched after the status call succeeds; a failure at
                    // either step is ignored and no count is published.
                    getNotification(response.data)
                }
            }
        }
    }

    private fun getNotification(dataStatus: MNotificationStatus) {
        viewModelScope.launch {
            val response = repositoryNotification.getNotification()
            when (response) {
                is MDataListResult.Failure -> {}
                is MDataListResult.Success -> {
                    calculateStatusNotification(response.data.toMutableList(), dataStatus)
                }
            }
        }
    }

    // Drops hidden notifications, marks viewed ones and publishes the count of unviewed ones
    private fun calculateStatusNotification(listItems: MutableList<MNotification>, dataStatus: MNotificationStatus) {
            if (listItems.isNotEmpty()) {
                // Viewed ids are compared as strings, so each id is converted to text on both
                // sides before the match.
                val listIdStatus = dataStatus.notificationStatus.viewed.map { it.toString() }
                // Hidden notifications are removed before counting, so they never add to the
                // unviewed total, even when not viewed.
                listItems.removeAll { it.idNotification in dataStatus.notificationStatus.hidden.toList() }
                if (listIdStatus.isNotEmpty()) {
                    // Sets statusView on the notification objects themselves; nothing is
                    // reassigned into the list.
                    listItems.map {
                        if (it.idNotification.toString() in listIdStatus) {
                            it.statusView = true
                        }
                    }
                }
            }
        // An empty list, or one where everything is hidden or viewed, publishes 0.
        _retrieveStatusNotification.value = listItems.count { !it.statusView }
    }


    /*
    * Functionalities
    * */

    fun retrieveFunctionalities() {
        // Raised before the request and lowered after either result, so the loader never stays
        // visible on failure.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repositorySection.fetchMainFunctionalities()) {
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }
                is MDataListResult.Success -> _functionalityList.value = response.data
            }
            _mIsViewLoading.value = false
        }
    }
}

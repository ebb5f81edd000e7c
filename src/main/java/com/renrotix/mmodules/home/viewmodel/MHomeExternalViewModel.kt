package com.renrotix.mmodules.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateAverageQuery
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateAverageTotalCoverage
import com.renrotix.mmodules.mhealthplan.data.utils.mCurrency
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewExternalRepository
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.mmodules.notifications.data.MNotificationStatus
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class MHomeExternalViewModel(
	private val repositorySection: MFunctionalityRepository,
	private val repositoryNew: MNewExternalRepository,
	private val repositoryNotification: MNotificationRepository? = null,
	private val repositoryHealthPlan: MHealthPlanRepository? = null,
	private val localRepository: MLocalRepository
) : MViewModel() {

	private val _retrieveAverageCovered = MSingleLiveEvent<Int>()
	val retrieveAverageCovered: MSingleLiveEvent<Int>
		get() = _retrieveAverageCovered

	private val _retrieveAverageQuery = MSingleLiveEvent<Int>()
	val retrieveAverageQuery: MSingleLiveEvent<Int>
		get() = _retrieveAverageQuery

	private val _retrieveTotalClinic = MSingleLiveEvent<Int>()
	val retrieveTotalClinic: MSingleLiveEvent<Int>
		get() = _retrieveTotalClinic

	private val _newList = MSingleLiveEvent<List<MNew>>()
	val newList: MSingleLiveEvent<List<MNew>>
		get() = _newList

	private val _retrieveStatusNotification = MSingleLiveEvent<Int>()
	val retrieveStatusNotification: MSingleLiveEvent<Int>
		get() = _retrieveStatusNotification

	/**
	 * This is read from the local repository on every access and not cached here.
	 */
	val userInfo: MAffiliateInfo
		get() = localRepository.affiliateInfo()

	val userData: MAffiliate
		get() = localRepository.session()

	private val _functionalityList = MutableLiveData<List<MFunctionality>>()
	val functionalityList: LiveData<List<MFunctionality>>
		get() = _functionalityList

	/**
	 * This stays empty until an analyze-plan result has been processed.
	 */
	var mCurrencyAnalyzePlan: String = ""

	fun getAnalyzePlan() {
		viewModelScope.launch {
			// With no health-plan repository the result is null and no branch matches, so nothing
			// is posted.
			val result = repositoryHealthPlan?.getAnalyzePlan()
			when(result) {
				is MDataResult.Success -> calculateStatistics(result.data)
				is MDataResult.Failure -> {
					_mOnMessageError.value = result.e.message
				}
				null -> {}
			}
		}
	}

	fun retrieveNew(idCategory: Int = -1) {
		viewModelScope.launch {
			when(val result = repositoryNew.getNews(idCategory)){
				is MDataListResult.Success -> {
					_newList.value = result.data
				}
				is MDataListResult.Failure -> {
					when(result.e) {
						is MTokenRemoteException -> {
							// The session is cleared before logout is signalled, so the next
							// screen finds no stale session.
							localRepository.clearSession()
							_mLogout.value = true
						}
						else -> {
							_mOnMessageError.value = result.e.message
						}
					}
				}
			}
		}
	}

	private fun calculateStatistics(data: MAnalyzePlan) {
		// The currency is set before the statistics are posted, so observers reacting to them can
		// read it.
		mCurrencyAnalyzePlan = data.mCurrency()
		_retrieveAverageCovered.value = data.mCalculateAverageTotalCoverage()
		_retrieveAverageQuery.value = data.mCalculateAverageQuery()
		_retrieveTotalClinic.value = data.totalClinics.size
	}

	fun getStatusNotification() {
		viewModelScope.launch {
			val result = repositoryNotification?.getNotificationStatus()
			when(result) {
				is MDataResult.Success -> getNotification(result.data)
				else -> {}
			}
		}
	}

	/**
	 * This runs only after the status call succeeds. A failure in either call, or a null
	 * notification repository, publishes nothing.
	 */
	private fun getNotification(dataStatus: MNotificationStatus) {
		viewModelScope.launch {
			when(val result = repositoryNotification?.getNotification()) {
				is MDataListResult.Success -> {
					val data = result.data.toMutableList()
					calculateStatusNotification(data, dataStatus)
				}
				else -> {}
			}
		}
	}

	// Drops hidden notifications, marks viewed ones and publishes the number still unread
	private fun calculateStatusNotification(listItems: MutableList<MNotification>, dataStatus: MNotificationStatus) {
		if (listItems.isNotEmpty()) {
			// Viewed ids are compared by their string form, so a viewed entry matches a
			// notification whose id prints the same.
			val list = dataStatus.notificationStatus.viewed.map { it.toString() }
			// Hidden notifications are removed before counting, so a hidden unread notification
			// never adds to the badge.
			listItems.removeAll { dataStatus.notificationStatus.hidden.contains(it.idNotification) }
			if (list.isNotEmpty()) {
				listItems.forEach {
					if (list.contains(it.idNotification.toString())) {
						it.statusView = true
					}
				}
			}
		}
		// This runs even for an empty list and then publishes 0. For example, 5 notifications with
		// 1 hidden and 2 of the rest viewed give 2.
		_retrieveStatusNotification.value = listItems.count { !it.statusView }
	}

	fun retrieveFunctionalities() {
		_mIsViewLoading.value = true
		viewModelScope.launch {
			when(val result = repositorySection.fetchMainFunctionalities()) {
				is MDataListResult.Success -> _functionalityList.value = result.data
				is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
			}
			// The loading flag is reset after both success and failure.
			_mIsViewLoading.value = false
		}
	}
}

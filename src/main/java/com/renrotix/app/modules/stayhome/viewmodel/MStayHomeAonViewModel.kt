/*
 * Loads a JSON configuration for a functionality id through MJsonRepository and maps its entries
 * to insurance items. It then publishes, through retrieveDataJson, the item whose insurerId
 * matches the locally stored plan. The loading flag is raised before the coroutine starts and
 * cleared after either result. A token failure clears the session and signals logout, while any
 * other failure posts the exception message.
 */
package com.renrotix.app.modules.stayhome.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonInsurance
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MStayHomeAonViewModel(
    private val repositoryJson: MJsonRepository
) : MViewModel() {

    /**
     * Created on first use, which happens inside a result branch of getJsonFunctionality.
     */
    private val localRepository: MLocalRepository by lazy {
        MLocalRepository()
    }

    var isReloadView: Boolean = true

    private val _retrieveDataJson = MSingleLiveEvent<MStayHomeAonInsurance>()
    val retrieveDataJson: MSingleLiveEvent<MStayHomeAonInsurance>
        get() = _retrieveDataJson

    fun getJsonFunctionality(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repositoryJson.getDataJson(
                functionalityId, MUrlEnum.URL_JSON.path, MStayHomeAonResponse::class.java)
            ) {
                is MDataResult.Success -> {
                    // Null data gives an empty list. With no matching insurer
                    // or no plan, an empty MStayHomeAonInsurance is posted, so success always
                    // emits a value.
                    val mStayHomeAonData = response.data.data?.map {
                        // For example, with entries for insurers 3 and 7 and a plan with insurer
                        // 7, the second entry is posted.
                        it.toInsurance()
                    } ?: emptyList()
                    // Pick the entry matching the insurer of the current plan
                    _retrieveDataJson.value = mStayHomeAonData.firstOrNull { item ->
                        item.insurerId == localRepository.plan()?.insurerId
                    } ?: MStayHomeAonInsurance()
                }
                is MDataResult.Failure -> {
                    // Token errors end the session instead of showing a message, and the session
                    // is cleared before _mLogout is set.
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        // Throwable.message can be null, so observers may receive null here.
                        _mOnMessageError.value = response.e.message
                    }
                }
            }
            // Runs after both branches, so loading stops on success and on failure alike.
            _mIsViewLoading.value = false
        }
    }
}

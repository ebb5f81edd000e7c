/*
 * A screen's view model that loads an affiliate record, loads a JSON configuration for a
 * functionality id and submits a refund with attachments. Each public method sets the loading
 * flag, runs one repository call in viewModelScope and publishes a success result on its own
 * event. A token failure clears the local session and raises logout, and any other failure posts
 * the exception message. The flag is reset once the outcome is handled.
 */
package com.renrotix.app.modules.refundaon.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.app.shared.common.data.affiliate.MAffiliateAon
import com.renrotix.app.shared.common.data.affiliate.MAffiliateAonRepositoryInterface
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedItem
import com.renrotix.app.shared.common.data.refundaon.MRefundAonData
import com.renrotix.app.shared.common.data.refundaon.MRefundAonRepositoryInterface
import com.renrotix.app.shared.common.data.refundaon.MRefundAonResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

/**
 * localRepository is used only to clear the session when a call fails with MTokenRemoteException.
 */
class MRefundAonViewModel(private val repository: MRefundAonRepositoryInterface,
                          private val repositoryAffiliate : MAffiliateAonRepositoryInterface,
                          private val repositoryJson : MJsonRepository,
                          private val localRepository: MLocalRepository): MViewModel() {

    /**
     * Emits the string returned by a successful saveRefund.
     */
    private val _retrieveSaveRefund = MSingleLiveEvent<String>()
    val retrieveSaveRefund: MSingleLiveEvent<String> = _retrieveSaveRefund

    private val _retrieveDataJson = MSingleLiveEvent<MRefundAonData>()
    val retrieveDataJson: MSingleLiveEvent<MRefundAonData> = _retrieveDataJson

    private val _retrieveAffiliateAon = MSingleLiveEvent<MAffiliateAon>()
    val  retrieveAffiliateAon: MSingleLiveEvent<MAffiliateAon> = _retrieveAffiliateAon

    /**
     * Holds the last configuration loaded by getJsonFunctionality, and an empty MRefundAonData
     * before any load. It is a public var, so the screen can read it directly instead of observing
     * retrieveDataJson.
     */
    var mDataRefund =  MRefundAonData()


    fun getAffiliateAon(){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val dataResult = repositoryAffiliate.getAffiliate()){
                is MDataResult.Success ->{
                    // The affiliate is only published on success, so observers get nothing when
                    // the call fails.
                    _retrieveAffiliateAon.value = dataResult.data
                }
                is MDataResult.Failure ->{
                    when(dataResult.e){
                        is MTokenRemoteException ->{
                            // The session is cleared before _mLogout is set, so observers reacting
                            // to logout find it already cleared.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = dataResult.e.message
                    }
                }
            }
            // This runs after the when inside the coroutine, so the flag is cleared after both
            // success and failure.
            _mIsViewLoading.value = false
        }
    }

    fun getJsonFunctionality(functionalityId:Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The response class tells the repository which type to parse the JSON at the URL_JSON
            // path into.
            when (val dataResult = repositoryJson.getDataJson(functionalityId,MUrlEnum.URL_JSON.path, MRefundAonResponse::class.java)){
                is MDataResult.Success -> {
                    // A missing body falls back to an empty MRefundAonData, so mDataRefund is
                    // never null and observers always get a value.
                    mDataRefund = dataResult.data.data?.toData() ?: MRefundAonData()
                    _retrieveDataJson.value = mDataRefund
                }
                is MDataResult.Failure -> {
                   when(dataResult.e){
                        is MTokenRemoteException ->{
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                       else -> _mOnMessageError.value = dataResult.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun setRefund(email : String
                  , date : String
                  , typeRefund : String
                  , typeAttention : String
                  , form: MRefundAonAttachedItem
                  , medicalBill :MRefundAonAttachedItem
                  , listParameter : List<MRefundAonAttachedItem>){
        // The flag is raised before the list is built synchronously, ahead of the coroutine.
        _mIsViewLoading.value = true
        // Form and medical bill come first, each only if isValid, followed by every listParameter
        // item in order. For example, an invalid form, a valid bill and two parameters give three
        // items: the bill and then both parameters.
        val list = ArrayList<MRefundAonAttachedItem>()
        if (form.isValid()){
            list.add(form)
        }
        if (medicalBill.isValid()){
            list.add(medicalBill)
        }
        list.addAll(listParameter)

        viewModelScope.launch{
            when(val dataResult = repository.saveRefund(email, date, typeRefund, typeAttention,list)){
                is MDataResult.Success ->{
                _retrieveSaveRefund.value = dataResult.data
                }
                is MDataResult.Failure -> {
                    when(dataResult.e){
                        is MTokenRemoteException->{
                            // Unlike the other two methods, a token failure here also posts the
                            // exception message before logging out.
                            _mOnMessageError.value = dataResult.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = dataResult.e.message

                    }
                }
            }
            // Cleared after either branch, once the save result or error has been published.
            _mIsViewLoading.value = false
        }
    }
}

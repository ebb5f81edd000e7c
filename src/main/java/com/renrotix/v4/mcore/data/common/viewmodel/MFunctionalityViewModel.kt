/*
 * Holds lists of main functionalities, sub-functionalities and groups as read-only LiveData backed
 * by private mutable copies. Each retrieve call sets the shared loading flag inherited from
 * MViewModel, fetches from the repository in viewModelScope and publishes the data or the failure
 * message. It then clears the flag. Only the sub-functionality fetch treats a token failure as an
 * ended session: it clears the local session and sends logout instead of an error message.
 */
package com.renrotix.v4.mcore.data.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.domain.MGroupFunctionality

import kotlinx.coroutines.launch

class MFunctionalityViewModel(
  private val repository: MFunctionalityRepository,
  private val mLocalRepository: MLocalRepository
) : MViewModel() {

  private val _functionalityList = MutableLiveData<List<MFunctionality>>()
  val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

  private val _subFunctionalityList = MutableLiveData<List<MFunctionality>>()
  val subFunctionalityList: LiveData<List<MFunctionality>> = _subFunctionalityList

  private val _logout = MSingleLiveEvent<Boolean>()
  val logout: MSingleLiveEvent<Boolean> = _logout

  private val _groupFunctionalityList = MutableLiveData<List<MGroupFunctionality>>()
  val groupFunctionalityList: LiveData<List<MGroupFunctionality>> = _groupFunctionalityList

  fun retrieveFunctionalities() {
    // This is set before the coroutine starts, so observers see loading right away; the LiveData
    // value setter must run on the main thread.
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val result = repository.fetchMainFunctionalities()) {
        is MDataListResult.Success -> _functionalityList.value = result.data
        is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
      }
      _mIsViewLoading.value = false
    }
  }

  fun retrieveSubFunctionalities(idFunctionality: Long) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val result = repository.fetchSubFunctionalities(idFunctionality)) {
        is MDataListResult.Success -> _subFunctionalityList.value = result.data
        is MDataListResult.Failure -> {
          // Any exception other than MTokenRemoteException only reaches the error message, and the
          // session is kept.
          when (result.e) {
            is MTokenRemoteException -> {
              // The session is cleared before logout is sent, so an observer that reacts to logout
              // finds it already cleared.
              mLocalRepository.clearSession()
              _logout.value = true
            }
            else -> _mOnMessageError.value = result.e.message
          }

        }
      }
      _mIsViewLoading.value = false
    }
  }

  fun retrieveGroupFunctionalities() {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val result = repository.fetchGroupFunctionalities()) {
        is MDataListResult.Success -> _groupFunctionalityList.value = result.data
        is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
      }
      _mIsViewLoading.value = false
    }
  }

  /**
   * The repository result is discarded here, and unlike the fetches this neither sets the loading
   * flag nor reports errors.
   */
  fun saveActionFunctionality(idFunctionality: Long) {
    viewModelScope.launch {
      repository.saveActionFunctionality(idFunctionality)
    }
  }

}

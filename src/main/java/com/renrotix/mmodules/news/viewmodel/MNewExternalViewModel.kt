/*
 * Loads news categories, the news of one category and a single news detail, and sends likes, all
 * through the repository. Each result is exposed as a single-fire live event. Every call follows
 * the same path: it raises the shared loading flag, launches a coroutine in viewModelScope, and
 * posts a success to its own event. On a token failure it clears the local session and signals
 * logout, and on any other failure it posts the error message. In every case it then lowers the
 * loading flag. retrieveNew remembers the category id so that reloadNew can repeat the same
 * request.
 */
package com.renrotix.mmodules.news.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewCategory
import com.renrotix.mmodules.news.data.MNewExternalRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class MNewExternalViewModel(
    private val repository: MNewExternalRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    //region Properties
    private val _categoryList = MSingleLiveEvent<List<MNewCategory>>()
    val categoryList: MSingleLiveEvent<List<MNewCategory>> = _categoryList

    private val _newList = MSingleLiveEvent<List<MNew>>()
    val newList: MSingleLiveEvent<List<MNew>> = _newList

    private val _newDetail = MSingleLiveEvent<MNew>()
    val newDetail: MSingleLiveEvent<MNew> = _newDetail

    private val _sentLikeNew = MSingleLiveEvent<String>()
    val sentLikeNew: MSingleLiveEvent<String> = _sentLikeNew

    /**
     * Replaced by the full list on each successful retrieveCategories, and left unchanged on
     * failure.
     */
    private var listCategory: List<MNewCategory> = emptyList()

    /**
     * Stays null until the first retrieveNew call. While it is null, reloadNew does nothing.
     */
    private var idCategorySelected: Int? = null
    //endregion

    //region Retrieve data
    fun retrieveCategories() {
        // Set before the launch so the UI shows progress at once. It is cleared only after the
        // result has been handled, whichever branch ran.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getCategories()) {
                is MDataListResult.Success -> {
                    listCategory = result.data
                    _categoryList.value = result.data
                }
                is MDataListResult.Failure -> {
                    // A token failure means the session is no longer valid. The stored session is
                    // wiped and logout is requested instead of showing a message. Every other
                    // error passes its message through as is.
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun retrieveNew(idCategory: Int) {
        _mIsViewLoading.value = true
        // Stored before the request runs, so a reload retries this category even if the request
        // fails.
        idCategorySelected = idCategory

        viewModelScope.launch {
            when (val result = repository.getNews(idCategory)) {
                is MDataListResult.Success -> {
                    _newList.value = result.data
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun reloadNew() {
        // Copying the mutable property into a local val lets the null check smart-cast it to Int
        // for the call below.
        val idCategory = idCategorySelected

        if (idCategory != null) {
            retrieveNew(idCategory)
        }
    }

    fun retrieveNewDetail(idNew: Int) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getNewDetail(idNew)) {
                is MDataResult.Success -> {
                    _newDetail.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }
    //endregion

    //region Métodos públicos
    fun sendLike(idNew: Int) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.sendLike(idNew)) {
                is MDataResult.Success -> {
                    // The string returned by the like request is passed on unchanged to observers
                    // of sentLikeNew.
                    _sentLikeNew.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            // The same loading flag is shared by all four requests, and each one sets it to false
            // when its own result arrives.
            _mIsViewLoading.value = false
        }
    }
    //endregion
}

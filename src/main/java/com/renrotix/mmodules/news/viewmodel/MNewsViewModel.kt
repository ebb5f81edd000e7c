/*
 * Loads news categories, the news of one category and a single item's detail, and sends likes,
 * publishing each result through its own MSingleLiveEvent. Each request sets the inherited loading
 * flag, launches a coroutine in viewModelScope and clears the flag once the repository result is
 * handled. On failure, an MTokenRemoteException clears the stored session and raises the inherited
 * logout event, while any other exception publishes its message as an error. The category id of
 * the last retrieveNew call is kept so reloadNew can repeat that fetch.
 */
package com.renrotix.mmodules.news.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewCategory
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MNewsViewModel(
    private val repository: MNewRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _categoryList = MSingleLiveEvent<List<MNewCategory>>()
    val categoryList: MSingleLiveEvent<List<MNewCategory>>
        get() = _categoryList
    private val _newList = MSingleLiveEvent<List<MNew>>()
    val newList: MSingleLiveEvent<List<MNew>>
        get() = _newList
    private val _newDetail = MSingleLiveEvent<MNew>()
    val newDetail: MSingleLiveEvent<MNew>
        get() = _newDetail
    private val _sentLikeNew = MSingleLiveEvent<String>()
    val sentLikeNew: MSingleLiveEvent<String>
        get() = _sentLikeNew

    private var listCategory: List<MNewCategory> = emptyList()
    /**
     * Stays null until retrieveNew is first called, and is only replaced by later retrieveNew
     * calls.
     */
    private var idCategorySelected: Int? = null

    /**
     * Repeats the news fetch for the last requested category; does nothing if retrieveNew has
     * never run.
     */
    fun reloadNew() {
        idCategorySelected?.let {
            retrieveNew(it)
        }
    }

    fun retrieveCategories() {
        // Set before the coroutine starts, so the loading state is raised before the request
        // begins.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getCategories()) {
                is MDataListResult.Success -> {
                    listCategory = result.data
                    _categoryList.value = result.data
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before the logout event is raised, so
                            // whatever reacts to logout runs after the local session is gone.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Reached after both the success and failure branches, so the loading flag is cleared
            // whatever the result.
            _mIsViewLoading.value = false
        }
    }

    fun retrieveNew(idCategory: Int) {
        _mIsViewLoading.value = true
        // Stored before the request finishes, so a reloadNew after a failed fetch retries the same
        // category.
        idCategorySelected = idCategory
        viewModelScope.launch {
            when (val result = repository.getNews(idCategory)) {
                is MDataListResult.Success -> _newList.value = result.data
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

    fun retrieveNewDetail(idNew: Int) {
            _mIsViewLoading.value = true
            viewModelScope.launch {
                // The detail call returns MDataResult holding one MNew rather than an
                // MDataListResult.
                when (val result = repository.getNewDetail(idNew)) {
                    is MDataResult.Success -> _newDetail.value = result.data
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

    fun sendLike(idNew: Int) {
            _mIsViewLoading.value = true
            viewModelScope.launch {
                // On success the returned String is published unchanged through sentLikeNew.
                when (val result = repository.sendLike(idNew)) {
                    is MDataResult.Success -> _sentLikeNew.value = result.data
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
}

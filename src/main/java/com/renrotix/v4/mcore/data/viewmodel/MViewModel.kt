/*
 * Base view model that exposes MSingleLiveEvent fields for error text, empty-list, loading and
 * logout signals, plus an extension that wraps an already built view model in a ViewModelProvider
 * factory.
 */
package com.renrotix.v4.mcore.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MViewModel : ViewModel() {
    
    fun <T : ViewModel> T.createFactory(): ViewModelProvider.Factory {
        val viewModel = this
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                // Ignores modelClass and returns the captured instance on every call, so the
                // provider keeps this exact object instead of constructing a new one.
                return viewModel as V
            }
        }
    }

    val _mOnMessageError = MSingleLiveEvent<String>()
    val mOnMessageError = _mOnMessageError

    protected val _mIsEmptyList = MSingleLiveEvent<Boolean>()
    val mIsEmptyList = _mIsEmptyList

    val _mIsViewLoading = MSingleLiveEvent<Boolean>()
    val mIsViewLoading = _mIsViewLoading

    protected val _mLogout = MSingleLiveEvent<Boolean>()
    val mLogout = _mLogout
}

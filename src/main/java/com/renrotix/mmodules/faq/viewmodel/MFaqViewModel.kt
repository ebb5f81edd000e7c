/*
 * Loads FAQs into LiveData for the screen. retrieveFaqs flags loading, runs the repository fetch
 * in viewModelScope, then publishes either the list or the error message.
 */
package com.renrotix.mmodules.faq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.faq.data.MFaqRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFaq
import kotlinx.coroutines.launch

/**
 * a faq view model
 */
class MFaqViewModel(private val repository: MFaqRepository) : MViewModel() {

    /**
     * Stores the faq data
     */
    private val _faqList = MutableLiveData<List<MFaq>>()

    /**
     * Exposes the [MFaq] list
     */
    val faqList: LiveData<List<MFaq>> = _faqList

    /**
     * Retrieve FAQs
     */
    fun retrieveFaqs() {
        // Set before launching so the view shows loading at once; it is cleared at the end
        // whichever branch ran.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.fetchFaqs()

            // On failure the previous list stays; only the error message is set, which is null if
            // the exception carries none.
            when (result) {
                is MDataListResult.Success -> {
                    _faqList.value = result.data
                }
                is MDataListResult.Failure ->
                    _mOnMessageError.value = result.e.message
            }

            _mIsViewLoading.value = false
        }
    }
}

/*
 * Fetches benefits from the repository in viewModelScope, stores them in mListBenefit and fires a
 * single-live event to announce them. Loading and error states go through the inherited fields.
 * Because the view model outlives the fragment's view, the reload flag and stored list persist
 * across view recreations.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealth.specialbenefits.data.MSpecialBenefitsRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MBenefit
import kotlinx.coroutines.launch

class MSpecialBenefitsViewModel(
    private val repository: MSpecialBenefitsRepository
) : MViewModel() {

    /**
     * Only true is ever posted; observers read mListBenefit for the data.
     */
    val benefitList: MSingleLiveEvent<Boolean>
        get() = _benefitList
    private val _benefitList = MSingleLiveEvent<Boolean>()

    var mListBenefit = emptyList<MBenefit>()

     val isReloadView: Boolean
        get() = _isReloadView
    /**
     * Starts as true so the fragment's first view build triggers retrieveBenefits.
     */
    private var _isReloadView = true

    fun setReloadView(value: Boolean) {
        _isReloadView = value
    }

    fun retrieveBenefits() {
        // Set before launching so the progress bar appears at once; it is cleared after either
        // result branch.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchBenefits()) {
                is MDataListResult.Success -> {
                    mListBenefit = result.data
                    _benefitList.value = true
                }
                is MDataListResult.Failure -> {
                    // On failure mListBenefit keeps its previous contents and no list event fires.
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }
}

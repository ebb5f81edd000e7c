/*
 * Fetches a survey and its validation state from a repository, gathers the answers from survey
 * widgets and sends them back. Each of the three repository calls follows the same path: it raises
 * the loading flag, runs in viewModelScope, and posts success data to its own single-live event.
 * On a token exception it clears the local session and signals logout; any other failure posts the
 * exception message as an error. validateFields builds the answer list and is the only caller of
 * saveSurvey.
 */
package com.renrotix.app.modules.qualifyaon.viewmodel

import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.renrotix.app.modules.qualifyaon.components.MAONLayoutAdviser
import com.renrotix.app.modules.qualifyaon.components.MAONLayoutCommentary
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAon
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonRepository
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonValidate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class MQualifyAonViewModel(
    private val repository: MQualifyAonRepository
) : MViewModel() {

    /**
     * Created on first use, which only happens when a call fails with a token exception.
     */
    private val localRepository by lazy { MLocalRepository() }

    private val _retrieveValidateSurvey = MSingleLiveEvent<MQualifyAonValidate>()
    val retrieveValidateSurvey: MSingleLiveEvent<MQualifyAonValidate> = _retrieveValidateSurvey

    private val _retrieveSurvey = MSingleLiveEvent<MQualifyAon>()
    val retrieveSurvey: MSingleLiveEvent<MQualifyAon> = _retrieveSurvey

    private val _retrieveSaveSurvey = MSingleLiveEvent<String>()
    val retrieveSaveSurvey: MSingleLiveEvent<String> = _retrieveSaveSurvey

    fun getValidateSurvey() {
        // Lowered again at the end of the coroutine after either result branch, so a failure also
        // ends the loading state.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getValidateSurvey()) {
                is MDataResult.Success -> _retrieveValidateSurvey.value = result.data
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The stored session is cleared before the logout signal is raised.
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

    fun getSurvey() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getSurvey()) {
                is MDataResult.Success -> _retrieveSurvey.value = result.data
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

    /**
     * Private because answers must first pass validateFields, which builds the list this sends.
     */
    private fun saveSurvey(list: List<HashMap<String, Any>>) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.saveSurvey(list)) {
                is MDataResult.Success -> _retrieveSaveSurvey.value = result.data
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

    // Collects the answers from the survey widgets; stops at the first missing one and reports it.
    fun validateFields(lyContentItems: LinearLayout) {
        val list = mutableListOf<HashMap<String, Any>>()
        for (i in 0 until lyContentItems.childCount) {
            val child = lyContentItems.getChildAt(i)
            if (child is MAONLayoutAdviser) {
                // An optional adviser with no rating is skipped, and any rated adviser is kept.
                // For example, required=false with rating 0 adds nothing, required=true with
                // rating 0 stops with an error, and rating 4 adds an answer whatever the flag.
                if (child.required || child.rating > 0) {
                    if (child.rating <= 0) {
                        _mOnMessageError.value = "Selecciona en " + child.getWidget().text
                        // Returning here means saveSurvey is not called, so nothing is sent until
                        // every widget passes.
                        return
                    }
                    val widget = child.getWidget()
                    list.add(convertToAnswer(child.rating, widget.adviserId, "", widget.type))
                }
            } else if (child is MAONLayoutCommentary) {
                // Unlike advisers, every commentary widget must be filled; there is no optional
                // case.
                if (child.commentary.isEmpty()) {
                    _mOnMessageError.value = "Ingrese  " + child.widget.text
                    return
                }
                val widget = child.widget
                // Comment answers carry rating 0, while rating answers carry an empty comment, so
                // every map has the same four keys.
                list.add(convertToAnswer(0, widget.adviserId, child.commentary, widget.type))
            }
        }
        // Also reached with an empty list when no child is an adviser or commentary widget, or
        // when every adviser is optional and unrated; the empty list is still sent.
        saveSurvey(list)
    }

    /**
     * Builds one answer entry under the fixed keys the save request uses, taking its values
     * straight from the arguments.
     */
    private fun convertToAnswer(rating: Int, adviser: Int, comment: String, type: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["rating"] = rating
        map["idadviser"] = adviser
        map["comment"] = comment
        map["type"] = type
        return map
    }
}

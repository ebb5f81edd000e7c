/*
 * Drives the nutrition screens: each public method raises the inherited loading flag, launches a
 * coroutine in viewModelScope, awaits one repository call and publishes the outcome.
 * Subfunctionality lists and diagnosis history come from their own repositories, while meal plans,
 * balanced nutrition and tips all come from MJsonRepository and are mapped to domain objects
 * before being posted. Lists go to MutableLiveData, while saved, deleted and balanced-nutrition
 * results go to MSingleLiveEvent fields. Every failure carrying MTokenRemoteException clears the
 * stored session and sets the logout signal, any other failure posts its message, and the loading
 * flag is lowered after either outcome.
 */
package com.renrotix.mmodules.mhealth.nutrition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutritionResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlans
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlansResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutritionResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

/**
 * Takes four repositories: subfunctionalities, diagnosis create and delete, generic JSON content,
 * and the local store whose session is cleared when a token error comes back.
 */
class MNutritionViewModel(
    private val repositorySection: MFunctionalityRepository,
    private val repository: MNutritionRepository,
    private val repositoryJson: MJsonRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Mirror of the last diagnosis list fetched by getNutritionalDiagnosis; it is public and
     * mutable, so callers may read or edit it between fetches, and the next successful fetch
     * overwrites it in place.
     */
    var listResultMNutritionalDiagnosis: MutableList<MNutritionalDiagnosis> = mutableListOf()
    var isReloadView = true //Indica si se deben recargar los datos de la vista

    //region: Suscribe local live data component
    //region: MLiveData

    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    /**
     * Each private mutable holder is exposed through a read-only LiveData type, so only this class
     * can post values.
     */
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    private val _retrieveMealPlans = MutableLiveData<List<MMealPlans>>()
    val retrieveMealPlans: LiveData<List<MMealPlans>> = _retrieveMealPlans

    /**
     * Kept as an MSingleLiveEvent and exposed as that same type, unlike the list holders.
     */
    private val _retrieveBalancedNutrition = MSingleLiveEvent<MBalancedNutrition>()
    val retrieveBalancedNutrition: MSingleLiveEvent<MBalancedNutrition> =
        _retrieveBalancedNutrition

    private val _retrieveNutritionalDiagnosis = MutableLiveData<List<MNutritionalDiagnosis>>()
    val retrieveNutritionalDiagnosis: LiveData<List<MNutritionalDiagnosis>> =
        _retrieveNutritionalDiagnosis

    private val _retrieveSaveNutritionalDiagnosis = MSingleLiveEvent<MNutritionalDiagnosis>()
    val retrieveSaveNutritionalDiagnosis: MSingleLiveEvent<MNutritionalDiagnosis> =
        _retrieveSaveNutritionalDiagnosis

    private val _retrieveDeleteNutritionalDiagnosis = MSingleLiveEvent<String>()
    val retrieveDeleteNutritionalDiagnosis: MSingleLiveEvent<String> =
        _retrieveDeleteNutritionalDiagnosis

    private val _retrieveTips = MutableLiveData<List<MTipNutrition>>()
    val retrieveTips: LiveData<List<MTipNutrition>> = _retrieveTips

    //endregion

    /**
     * Implementación de requerimientos
     * */

    /**
     *Obtiene lista de funcionalidades
     */
    fun retrieveSubFunctionalityList(functionalityId:Long){
        // Raised before launch so the view can show progress at once; both result branches below
        // reach the matching reset to false.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositorySection.fetchSubFunctionalities(functionalityId);
            if(result is MDataListResult.Success){
                _functionalityList.value = result.data;
            }else if (result is MDataListResult.Failure) {
                // A token failure ends the session instead of showing a message: local session
                // data is cleared first, then observers of the logout flag react.
                if(result.e is MTokenRemoteException){
                    localRepository.clearSession()
                    _mLogout.value = true
                }else{
                    _mOnMessageError.value = result.e.message //muestra en pantalla el error
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getNutritionalDiagnosis() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getNutritionalDiagnosis()
            when (result) {
                is MDataListResult.Success -> {
                    // Clearing and refilling keeps the same list object, so references taken
                    // earlier see the new contents, and repeated fetches replace rather than
                    // append entries.
                    listResultMNutritionalDiagnosis.clear()
                    listResultMNutritionalDiagnosis.addAll(result.data)
                    // Observers receive the repository's list itself, not the cached copy above.
                    _retrieveNutritionalDiagnosis.value = result.data
                }
                is MDataListResult.Failure -> {
                    if(result.e is MTokenRemoteException){
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * All four values are passed to the repository as given, with no parsing or validation here.
     * On success the saved diagnosis is posted through its single event.
     */
    fun saveNutritionalDiagnosis(weight: String, height: String, gender: String, date: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.saveNutritionalDiagnosis(weight, height, gender, date)
            when (result) {
                is MDataResult.Success -> {
                    _retrieveSaveNutritionalDiagnosis.value = result.data
                }
                is MDataResult.Failure -> {
                    // Unlike the fetch methods, save and delete post the error message even for a
                    // token failure, before clearing the session and signalling logout.
                    if(result.e is MTokenRemoteException){
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun deleteNutritionalDiagnosis(id: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.deleteNutritionalDiagnosis(id = id);
            when (result) {
                is MDataResult.Success -> {
                    // Posts whatever string the repository returns for the delete, so the view
                    // receives that string rather than the id.
                    _retrieveDeleteNutritionalDiagnosis.value = result.data
                }
                is MDataResult.Failure -> {
                    if(result.e is MTokenRemoteException){
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Loads meal plans for the given functionality from the JSON repository and converts each
     * entry with toMealPlans, keeping the response order.
     */
    fun getMealPlans(functionalityId: Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // All three JSON fetches use the same URL; only functionalityId and the response class
            // tell them apart.
            val result = repositoryJson.getDataJson(
                functionalityId = functionalityId,
                url = MUrlEnum.URL_JSON.path,
                clazz = MMealPlansResponse::class.java,
            );
            when(result){
                is MDataResult.Success -> {
                    // Null data yields an empty list, so observers still receive a value and any
                    // previously shown plans are cleared.
                    val list = result.data.data?.map {
                        it.toMealPlans()
                    } ?: emptyList()
                    _retrieveMealPlans.value = list
                }
                is MDataResult.Failure -> {
                    if(result.e is MTokenRemoteException){
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same request shape as getMealPlans, but the response holds a single object, which is
     * converted with toBalancedNutrition and posted as an event.
     */
    fun getBalancedNutrition(functionalityId: Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryJson.getDataJson(
                functionalityId = functionalityId,
                url = MUrlEnum.URL_JSON.path,
                clazz = MBalancedNutritionResponse::class.java,
            );
            when(result){
                is MDataResult.Success -> {
                    // Falls back to a default MBalancedNutrition() when data is missing, so a
                    // successful call always fires the event.
                    val list = result.data.data?.toBalancedNutrition() ?: MBalancedNutrition()
                    _retrieveBalancedNutrition.value = list
                }
                is MDataResult.Failure -> {
                    if(result.e is MTokenRemoteException){
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Loads nutrition tips the same way as meal plans, turning each response entry into one
     * MTipNutrition via toTip.
     */
    fun getTips(functionalityId: Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryJson.getDataJson(
                functionalityId = functionalityId,
                url = MUrlEnum.URL_JSON.path,
                clazz = MTipNutritionResponse::class.java,
            );
            when(result){
                is MDataResult.Success -> {
                    // For example, a response whose data holds three entries posts a list of three
                    // tips in the same order, and null data posts an empty list.
                    val list = result.data.data?.map {
                        it.toTip()
                    } ?: emptyList()

                    _retrieveTips.value = list
                }
                is MDataResult.Failure -> {
                    if(result.e is MTokenRemoteException){
                        localRepository.clearSession()
                        _mLogout.value = true
                    }else{
                        _mOnMessageError.value = result.e.message //muestra en pantalla el error
                    }
                }
            }
            // Lowered after both result branches, so the progress shown at the start of the call
            // is dismissed whether the fetch succeeded or failed.
            _mIsViewLoading.value = false
        }
    }

}

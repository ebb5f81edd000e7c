package com.renrotix.mmodules.mhealth.refund.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadForm
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadFormResponse
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadInsurance
import com.renrotix.mmodules.mhealth.refund.data.MRefundInit
import com.renrotix.mmodules.mhealth.refund.data.MRefundInitResponse
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterResponse
import com.renrotix.mmodules.mhealth.refund.data.MRefundRepository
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
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.launch

/**
 * Every repository may be null; a call through a null repository yields null, matches no branch,
 * posts nothing and only hides the loading indicator.
 */
class MRefundViewModel(
    private val repositorySection: MFunctionalityRepository? = null,
    private val repository: MRefundRepository? = null,
    private val repositoryService: MServiceRepository? = null,
    private val repositoryJson: MJsonRepository? = null,
    private val localRepository: MLocalRepository? = null,
) : MViewModel() {

    // Variable booleana para determinar si se debe volver a cargar la vista
    var isReloadView = true

    /**
     * LiveData keeps its last value, so a new observer receives the most recent list again; the
     * MSingleLiveEvent fields below are meant for one-shot results.
     */
    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>>
        get() = _functionalityList

    private val _retrieveForm = MutableLiveData<List<MRefundDownloadForm>>()
    val retrieveForm: LiveData<List<MRefundDownloadForm>>
        get() = _retrieveForm


    private val _retrieveDataInit = MSingleLiveEvent<MRefundInit>()
    val retrieveDataInit: MSingleLiveEvent<MRefundInit>
        get() = _retrieveDataInit

    private val _serviceList = MSingleLiveEvent<List<MService>>()
    val serviceList: MSingleLiveEvent<List<MService>>
        get() = _serviceList

    private val _retrieveParameter = MSingleLiveEvent<List<MRefundParameter>>()
    val retrieveParameter: MSingleLiveEvent<List<MRefundParameter>>
        get() = _retrieveParameter

    private val _retrieveSaveRefund = MSingleLiveEvent<String>()
    val retrieveSaveRefund: MSingleLiveEvent<String>
        get() = _retrieveSaveRefund

    private val _retrieveRequestRefund = MSingleLiveEvent<Boolean>()
    val retrieveRequestRefund: MSingleLiveEvent<Boolean>
        get() = _retrieveRequestRefund

    var mListServices = emptyList<MService>()


    var listRefund = emptyList<MRefund>()

    //Obtiene la lista de solicitudes de los afiliados
    fun getRefund(
        state : String
    ){
        // Mostrar carga
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Ejecutar la solicitud de reembolsos
            when (val result = repository?.getRefund(state)) {
                is MDataListResult.Success -> {
                    // listRefund is assigned before the event fires, so an observer reacting to
                    // true can read the new list right away.
                    listRefund = result.data
                    // Notificar que la lista de solicitudes está disponible
                    _retrieveRequestRefund.value = true
                }
                is MDataListResult.Failure -> {
                    // Manejar los errores específicos
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The message is posted before the session is cleared and logout is
                            // signalled, so the error text reaches the view along with the logout.
                            _mOnMessageError.value = result.e.message
                            localRepository?.clearSession()
                            // Manejar el caso de token de autenticación fallido
                            _mLogout.value = true
                        }
                        else -> {
                            // Manejar otros errores generales
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                else -> {}
            }
            // Ocultar carga
            _mIsViewLoading.value = false
        }
    }

    //Obtiene una lista de las subfunciones de reembolso
    fun retrieveSubFunctionalityList(functionalityId: Long){
        // One shared loading flag serves every request; with two calls in flight, the first to
        // finish hides it while the other is still running.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when( val result = repositorySection?.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> {
                    _functionalityList.value = result.data
                }

                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // Manejar el caso de token de autenticación fallido
                            localRepository?.clearSession()
                            // On a token failure this call signals logout without posting any
                            // error message, unlike getRefund and setRefund.
                            _mLogout.value = true
                        }

                        else -> {
                            // Manejar otros errores generales
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                else -> {}
            }
            _mIsViewLoading.value = false
        }
    }

    //Obtiene la lista de formularios que se pueden descargar
    fun getDownloadForm(
        functionalityId: Long
    ) {
            // Mostrar carga
            _mIsViewLoading.value = true
            viewModelScope.launch {
                // URL_JSON is also used by getParameter; the two calls differ only in the response
                // class requested, so the same path is parsed into two different shapes.
                when (val result = repositoryJson?.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, MRefundDownloadFormResponse::class.java)) {
                    is MDataResult.Success -> {
                        // Encuentra el primer 'MRefundDownloadInsurance' en la lista que coincida con el 'insurerId' del plan actual
                        val itemDownloadInsurance = result.data.data?.map { it.toDownloadInsurance() }
                            ?.firstOrNull { it.insurerId.toLong() == localRepository?.plan()?.insurerId }
                            ?: MRefundDownloadInsurance()
                        _retrieveForm.value = itemDownloadInsurance.documents
                    }
                    is MDataResult.Failure -> {
                        // Manejar los errores específicos
                        when (result.e) {
                            is MTokenRemoteException -> {
                                // Manejar el caso de token de autenticación fallido
                                localRepository?.clearSession()
                                // Manejar el caso de token de autenticación fallido
                                _mLogout.value = true
                            }
                            else -> {
                                // Manejar otros errores generales
                                _mOnMessageError.value = result.e.message
                            }
                        }
                    }
                    else -> {}
                }
                // Ocultar carga
                _mIsViewLoading.value = false
            }
    }

    //Obtiene la informacion para la pantalla de solicitar reembolso
    fun getDataInit(
        functionalityId: Long
    ){
        // Mostrar carga
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositoryJson?.getDataJson(functionalityId, MUrlEnum.URL_INIT.path, MRefundInitResponse::class.java)) {
                is MDataResult.Success -> {
                    // Missing data still posts an empty MRefundInit, so the screen always receives
                    // a value on success.
                    val itemInit = result.data.data?.toInit() ?: MRefundInit()
                    _retrieveDataInit.value = itemInit
                }
                is MDataResult.Failure -> {
                    // Manejar los errores específicos
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // Manejar el caso de token de autenticación fallido
                            localRepository?.clearSession()
                            // Manejar el caso de token de autenticación fallido
                            _mLogout.value = true
                        }
                        else -> {
                            // Manejar otros errores generales
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                else -> {}
            }
            // Ocultar carga
            _mIsViewLoading.value = false
        }
    }
  
    //Obtiene una lista de los tipos de servicio de salud
    fun retrieveServiceList(){
        _mIsViewLoading.value = true
            viewModelScope.launch {
                when( val result = repositoryService?.fetchServices()) {
                    is MDataListResult.Success -> {
                        val list = mutableListOf<MService>()
                        // A placeholder with id -1 always sits at index 0, so server items shift
                        // by one: with 3 fetched services the list has 4 entries and fetched item
                        // i is at position i + 1.
                        list.add(MService(-1, "Seleccionar", ""))
                        list.addAll(result.data)
                        // Stores a read-only copy, so later changes to the builder list cannot
                        // reach mListServices or the posted value.
                        mListServices = list.toList()
                        _serviceList.value = mListServices
                    }
                    is MDataListResult.Failure -> {
                        // Manejar los errores específicos
                        when (result.e) {
                            is MTokenRemoteException -> {
                                // Manejar el caso de token de autenticación fallido
                                localRepository?.clearSession()
                                // Manejar el caso de token de autenticación fallido
                                _mLogout.value = true
                            }
                            else -> {
                                // Manejar otros errores generales
                                _mOnMessageError.value = result.e.message
                            }
                        }
                    }

                    else -> {}
                }
                _mIsViewLoading.value = false
            }
    }

    //Obtiene la informacion de los campos que se mostraran al usuario
    fun getParameter(
        functionalityId: Long
    ) {
        // Mostrar carga
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositoryJson?.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, MRefundParameterResponse::class.java)) {
                is MDataResult.Success -> {
                    val parameters = result.data.data.map{ it.toParameter() }
                    _retrieveParameter.value = parameters
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // Manejar el caso de token de autenticación fallido
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            // Manejar otros errores generales
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                else -> {}
            }
            // Ocultar carga
            _mIsViewLoading.value = false
        }
    }

    //Guarda la informacion de la solicitud de reembolso
    fun setRefund(
        email:String,
        city:String,
        typeCoverage:String,
        TypeAttention:String,
        date:String,
        form: MRefundParameterItems,
        medicalBill: MRefundParameterItems,
        listParameter : List<MRefundParameterItems>,
        extras : List<java.util.HashMap<String, Any?>> = ArrayList()
    ){
        _mIsViewLoading.value = true
        // The list is built before launching, so the request uses the items as they are at call
        // time.
        val newData = mutableListOf<MRefundParameterItems>()
        if(form.isValid()){
            newData.add(form)
        }
        if(medicalBill.isValid()){
            newData.add(medicalBill)
        }
        // Order is always form, then medical bill, then the rest; invalid form or bill entries are
        // dropped. Example: invalid form, valid bill and 2 parameters give 3 items: bill, p1, p2.
        newData.addAll(listParameter)
        viewModelScope.launch {
            when (val result = repository?.saveRefund(
                email,
                city,
                typeCoverage,
                TypeAttention,
                date,
                newData,
                extras.toMutableList())) {
                is MDataResult.Success -> {
                    // The string returned by saveRefund is passed to the view unchanged.
                    _retrieveSaveRefund.value = result.data
                }
                is MDataResult.Failure -> {
                    // Manejar los errores específicos
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // Manejar el caso de token de autenticación fallido
                            _mOnMessageError.value = result.e.message
                            // The session is cleared before the logout event, so whoever handles
                            // logout finds no session left.
                            localRepository?.clearSession()
                            // Manejar el caso de token de autenticación fallido
                            _mLogout.value = true
                        }
                        else -> {
                            // Manejar otros errores generales
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
                else -> {}
            }
            _mIsViewLoading.value = false
        }
    }
}

/*
 * Runs the login, code validation, password reset and user blocking screens. Each public method
 * sets the inherited loading flag, launches a coroutine in viewModelScope, calls one repository
 * method and turns the MDataResult into a value on one of the event fields the UI observes.
 * Failures are reported through two channels: login flows post to onError, while the code,
 * password and block flows post to the inherited _mOnMessageError, so a screen has to observe the
 * one its flow uses. loginInfo, loginInfoByEmail and loginInfoBlockUser hand a successful token
 * result to getDataAffiliateInfo, which fetches affiliate data and is the step that clears the
 * loading flag.
 */
package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.data.MCodeResponse
import kotlinx.coroutines.launch

/**
 * affiliateRepository may be null; in that case a successful token login skips the affiliate fetch
 * and completes immediately.
 */
class MLogInViewModel constructor(
    private val repository: MAuthenticationRepository,
    private val affiliateRepository: MAffiliateRepository? = null
): MViewModel() {

    /**
     * Shared completion event: login, loginValidation, validationLogin, loginByEmail,
     * generateCode, sendCode, validateCodeNew and the affiliate step all post true here, so an
     * observer cannot tell which flow finished from the value alone.
     */
    val operationCompleted = MSingleLiveEvent<Boolean>()
    val loginValidation = MSingleLiveEvent<Boolean>()
    /**
     * Carries the exception message from login failures and from a failed affiliate fetch; code
     * and password flows use _mOnMessageError instead.
     */
    val onError = MSingleLiveEvent<String>()
    val updatePasswordComplete = MSingleLiveEvent<String>()
    val loginInvitedCompleted = MSingleLiveEvent<Boolean>()
    val generateCodeCompleted = MSingleLiveEvent<String>()
    val dataGenerateCodeCompleted = MSingleLiveEvent<MCodeResponse>()
    val blockUserComplete = MSingleLiveEvent<String>()

    /**
     * Created on first access through the injector, so building the ViewModel does not touch
     * preferences until a session or token check is needed.
     */
    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    fun login(dni: String,
              password: String,
              tokenFCM: String) {
        // The loading flag is raised before the coroutine starts so the UI shows progress at once;
        // it is lowered after the when, whichever branch ran.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessToken(dni, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(response.e.toString())
                    // message is nullable, and calling toString on a null message yields the text
                    // "null", which is what onError then receives.
                    onError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun loginValidation(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessValidateToken(dni, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    // A successful validation ends the flow only if a token is already stored;
                    // otherwise loginValidation fires instead, so the screen takes a different
                    // route than operationCompleted.
                    if(preferences.isTokenSaved()) {
                        operationCompleted.value = true
                    } else {
                        loginValidation.value = true
                    }
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Submits a dni with a code and reports success on operationCompleted; unlike the token logins
     * it sends no FCM token.
     */
    fun validationLogin(dni: String, code: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getValidationLogin(dni, code)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun loginInfo(dni: String,
              password: String,
              tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessToken(dni, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    // The loading flag stays raised here on purpose, because getDataAffiliateInfo
                    // lowers it once the affiliate fetch ends.
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    // There is no shared reset after the when in this method, so every branch that
                    // does not chain into getDataAffiliateInfo must lower the loading flag itself.
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }
        }
    }


    /**
     * Same shape as login, but authenticates by email instead of dni.
     */
    fun loginByEmail(email: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessTokenByEmail(email, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }


    /**
     * Email counterpart of loginInfo: a token success continues into the affiliate fetch instead
     * of completing directly.
     */
    fun loginInfoByEmail(email: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessTokenByEmail(email, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }
        }
    }


    /**
     * Read from preferences on every access, not cached in the ViewModel.
     */
    val isHealthPlanSaved: Boolean
        get() = preferences.isHealthPlanSaved()

    /**
     * Returns whatever session preferences hold now, so it reflects a clearSession call made by
     * the affiliate step.
     */
    val dataSession: MAffiliate
        get() = preferences.session()

    /**
     * Second step of the info logins: completes the login only if affiliate data loads, and is the
     * single place that lowers the loading flag for those flows.
     */
    private fun getDataAffiliateInfo() {
        affiliateRepository?.let {
            viewModelScope.launch {
                val response = it.getInfo()
                when (response) {
                    is MDataResult.Success -> {
                        MGlobalLog.getInstance().d(response.data.toString())
                        operationCompleted.value = true
                    }
                    is MDataResult.Failure -> {
                        // On failure the stored session is wiped, so a token obtained in the first
                        // step is not left behind without affiliate data.
                        preferences.clearSession()
                        onError.value = response.e.message.toString()
                    }
                    else -> {
                        // Other result types also wipe the session but post no error, leaving the
                        // screen with only the loading flag dropping.
                        preferences.clearSession()
                    }
                }
                _mIsViewLoading.value = false
            }
        } ?: run {
            // Without an affiliate repository the login is considered complete
            operationCompleted.value = true
            _mIsViewLoading.value = false
        }
    }

    /**
     * Errors from the code and password flows go to the inherited _mOnMessageError, not onError.
     */
    fun generateCode(dni: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.generateCode(dni = dni)
            when (response) {
                is MDataResult.Success ->{
                    operationCompleted.value = true
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Argument order is code then dni, the reverse of validationLogin and validateCodeNew; the
     * repository call uses named arguments, so this order only matters to callers.
     */
    fun sendCode(code: String, dni: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.validateCode(dni = dni, code = code)
            when (response) {
                is MDataResult.Success ->{
                    operationCompleted.value = true
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Success forwards the repository's data string as updatePasswordComplete, so the screen can
     * show whatever text the server returned.
     */
    fun updatePassword(dni: String, password: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.updatePassword(dni = dni, password = password)
            when (response) {
                is MDataResult.Success ->{
                    updatePasswordComplete.value = response.data
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Identical flow to loginInfo, differing only in the repository call used to obtain the token.
     */
    fun loginInfoBlockUser(dni: String,
                  password: String,
                  tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessTokenBlockUser(dni, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }
        }
    }

    /**
     * Success posts the returned string on blockUserComplete; failure goes to _mOnMessageError.
     */
    fun sendBlockUser(dni: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.sendBlockUser(dni = dni)
            when (response) {
                is MDataResult.Success ->{
                    blockUserComplete.value = response.data
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Posts to loginInvitedCompleted rather than operationCompleted, so an invited login can be
     * routed separately; it does not chain into the affiliate fetch.
     */
    fun loginInvited(dni: String,
                  password: String,
                  tokenFCM: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.getAccessTokenInvited(dni, password, tokenFCM)
            when (response) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(response.data.toString())
                    loginInvitedCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(response.e.toString())
                    onError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }


    /**
     * One response feeds two events: the message text first, then the whole MCodeResponse, for
     * screens that need more than the text.
     */
    fun generateCodeNew(dni: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.generateCodeNew(dni = dni)
            when (response) {
                is MDataResult.Success ->{
                    generateCodeCompleted.value = response.data.message
                    dataGenerateCodeCompleted.value = response.data
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Completion is reported on the shared operationCompleted event, like sendCode.
     */
    fun validateCodeNew(dni: String, code: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.validateCodeNew(dni = dni, code = code)
            when (response) {
                is MDataResult.Success ->{
                    operationCompleted.value = true
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Unlike updatePassword, this variant also sends the validated code with the new password;
     * success is reported on the same updatePasswordComplete event.
     */
    fun updatePasswordNew(dni: String, password: String, code: String){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repository.updatePasswordNew(dni = dni, password = password, code = code)
            when (response) {
                is MDataResult.Success ->{
                    updatePasswordComplete.value = response.data
                }
                is MDataResult.Failure ->{
                    _mOnMessageError.value = response.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }

}

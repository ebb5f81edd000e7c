/*
 * Supplies subclasses with a set of lazily built remote clients and the shared request parameters
 * they send. Each client is obtained from the data injector on first use and pointed at a base URL
 * taken from app info or from the subclass-set urlExternal. The token-carrying variants are given
 * a stored token before rebuild. Because every client is lazy, compatibilityV3 and urlExternal
 * must be set before the first access of any client that reads them. The parameter builders read
 * the saved session and plans from preferences and extend the os and owner entries from
 * requiredParameters.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.remote.client.MRemoteClient
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class MRemoteRepository {

    /**
     * Preferences supply the tokens, the session and the saved plans read by the clients and
     * parameter builders below.
     */
    protected val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    /**
     * The base URL comes from coreHostUrl, so it depends on the value of compatibilityV3 at the
     * moment this client is first accessed.
     */
    protected val remote: MRemoteClient by lazy {
        MDataInjector.provideCoreRemoteClient().also { it.setUp(coreHostUrl) }
    }

    /**
     * The token is read once, at first access, so a token saved later does not reach this
     * instance. rebuild runs last, after the URL and token are set.
     */
    protected val secureRemote: MRemoteClient by lazy {
        MDataInjector.provideCoreSecureRemoteClient().also {
            it.setClientUrl(coreHostUrl)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    /**
     * Built like secureRemote, but carries the invited token from preferences instead of the main
     * one.
     */
    protected val secureRemoteInvited: MRemoteClient by lazy {
        MDataInjector.provideCoreSecureRemoteClient().also {
            it.setClientUrl(coreHostUrl)
            it.setToken(preferences.tokenInvited())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    /**
     * Targets the core admin URL rather than coreHostUrl, while still using the main token.
     */
    protected val adminSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideCoreAdminSecureRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.coreAdminURL)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    /**
     * The base URL is wlHost followed directly by wlPath, with no separator added here.
     */
    protected val wlRemote: MRemoteClient by lazy {
        MDataInjector.provideWLRemoteClient().also {
            it.setUp(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
        }
    }

    protected val wlSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLSecureRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    protected val wlAdminSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLAdminRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.wlAdminURL)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    /**
     * Captures urlExternal at first access, so a subclass must assign it before first using this
     * client.
     */
    protected val remoteExternal: MRemoteClient by lazy {
        MDataInjector.provideExternalRemoteClient().also { it.setUp(urlExternal) }
    }

    protected val secureRemoteExternal: MRemoteClient by lazy {
        MDataInjector.provideExternalSecureRemoteClient().also {
            it.setClientUrl(urlExternal)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            log.d("urlExternal $urlExternal")
            it.rebuild()
        }
    }

    /**
     * Uses coreHost plus corePath regardless of compatibilityV3, unlike the clients built on
     * coreHostUrl.
     */
    protected val okHttpRemote: MRemoteClient by lazy {
        MDataInjector.provideOkHttpRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.coreHost + appInfo.apiUrls.corePath)
            it.rebuild()
        }
    }

    protected val okHttpSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideOkHttpSecureRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.coreHost + appInfo.apiUrls.corePath)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    protected val okHttpExternalRemote: MRemoteClient by lazy {
        MDataInjector.provideOkHttpExternalRemoteClient().also { it.setUp(urlExternal) }
    }

    protected val wlUnsafeRemote: MRemoteClient by lazy {
        MDataInjector.provideWLUnsafeRemoteClient().also {
            it.setUp(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
        }
    }

    protected val wlUnsafeSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLUnsafeSecureRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    protected val wlUnsafeAdminSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLUnsafeAdminRemoteClient().also {
            it.setClientUrl(appInfo.apiUrls.wlAdminURL)
            it.setToken(preferences.token())
            log.d("secureRemote token set")
            it.rebuild()
        }
    }

    protected val remoteUnsafeExternal: MRemoteClient by lazy {
        MDataInjector.provideExternalUnsafeRemoteClient().also { it.setUp(urlExternal) }
    }

    protected val defaultErrorMessage = "Error interno del servidor."

    protected val appInfo: MAppInfo by lazy {
        MDataInjector.getInstance().mAppInfo
    }

    protected val log: MGlobalLog by lazy {
        MGlobalLog.getInstance()
    }

    /**
     * Recomputed on each read: when compatibilityV3 is true only coreHost is used, otherwise
     * corePath is appended to it.
     */
    private val coreHostUrl
        get() = if (compatibilityV3) appInfo.apiUrls.coreHost else {
            appInfo.apiUrls.coreHost + appInfo.apiUrls.corePath
        }

    protected var compatibilityV3 = false

    protected var urlExternal: String = ""

    /**
     * Returns null unless preferences report an active session, so callers never read a stale
     * stored session.
     */
    protected fun currentSession(): MAffiliate? =
        if (preferences.isActiveSession()) preferences.session() else null

    protected fun mCurrentPlan(): MPlan? =
        if (preferences.isHealthPlanSaved()) preferences.healthPlan() else null

    protected fun mCurrentPlanInvited(): MPlan? =
        if (preferences.isHealthPlanInvitedSaved()) preferences.healthPlanInvited() else null

    protected fun mCurrentToken(): String? = if (preferences.isTokenSaved()) {
        preferences.token()
    } else null

    /**
     * Delegates to preferences.dynamicProperty with the given key and class, returning a value of
     * that class.
     */
    protected fun <T> mCurrentWL(key: String, value: Class<T>): T = preferences.dynamicProperty(key, value)

    /**
     * With no session, dni is an empty string. With no saved plan, idempresa and idplan hold the
     * text "null", because toString is called on a null value.
     */
    protected fun requiredV3SessionParameters() = requiredParameters().apply {
        put("dni", currentSession()?.docNum ?: "")
        put("idempresa", mCurrentPlan()?.companyId.toString())
        put("idplan", mCurrentPlan()?.id.toString())
        put("token", preferences.token())
    }

    /**
     * Built on requiredParameters, so the result also holds so and idowner. With no saved plan,
     * idbusiness and idplan are the text "null".
     */
    protected fun requiredSessionParameters() = requiredParameters().apply {
        put("idbusiness", mCurrentPlan()?.companyId.toString())
        put("idplan", mCurrentPlan()?.id.toString())
    }

    /**
     * Same layout as requiredSessionParameters, but it reads the invited plan.
     */
    protected fun requiredSessionInvitedParameters() = requiredParameters().apply {
        put("idbusiness", mCurrentPlanInvited()?.companyId.toString())
        put("idplan", mCurrentPlanInvited()?.id.toString())
    }

    /**
     * This is the base map that every other builder extends. Each call returns a new mutable map,
     * so callers may add entries freely.
     */
    protected fun requiredParameters() = mutableMapOf<String, String>().apply {
        put("so", appInfo.os.toString())
        put("idowner", appInfo.ownerId.toString())
    }

    /**
     * dni is added only when a session is active; otherwise the key is absent rather than empty.
     */
    protected fun sessionParameters() = requiredParameters().apply {
        currentSession()?.let {
            put("dni", it.docNum)
        }
    }

    /**
     * Copies every required session entry, then adds idaffiliate set to the session's document
     * number when a session is active.
     */
    protected fun sessionAffiliateParameters() = mutableMapOf<String, Any>().apply {
        putAll(requiredSessionParameters())
        currentSession()?.let {
            put("idaffiliate", it.docNum)
        }
    }

    protected fun mGetMultiPartImage(name: String, file: File): MultipartBody.Part {
        val prefix = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, prefix)
    }

    /**
     * Wraps text as a text/plain body, for use as a non-file multipart field.
     */
    protected fun mGetPartBody(text: String): RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }


}

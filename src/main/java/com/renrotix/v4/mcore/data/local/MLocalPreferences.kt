/*
 * Keeps the signed-in user, health plan, tokens and user info in one private SharedPreferences
 * file named by appId. A second set of keys holds the same data for an invited user, and any other
 * key can hold a free-form value. Objects are written as JSON with one shared Gson instance and
 * parsed back into the requested class on read; tokens and dynamic values are stored as raw
 * strings. Every write goes through one lazily created editor and is committed with apply().
 * Session checks only test whether keys are present, and clearSession wipes the whole file.
 */
package com.renrotix.v4.mcore.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan
import org.json.JSONObject

class MLocalPreferences(
    context: Context,
    appId: String
) : MPreferences {

    /**
     * Each suffix is appended to appId below, so a stored key reads like "<appId>.session.token".
     */
    companion object {
        const val SESSION           = ".session.user"
        const val HEALTH_PLAN       = ".session.healthplan"
        const val TOKEN             = ".session.token"
        const val TOKEN_EXTERNAL    = ".session.token.external"
        const val USER_INFO         = ".session.user.info"

        const val SESSION_INVITED       = ".session.user.invited"
        const val HEALTH_PLAN_INVITED   = ".session.healthplan.invited"
        const val TOKEN_INVITED         = ".session.token.invited"
    }

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(appId, Context.MODE_PRIVATE)
    }

    /**
     * One editor serves every write, and each put is followed by apply(), so no change waits on a
     * later call.
     */
    private val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    private val keySession: String = appId+SESSION
    private val keyHealthPlan: String = appId+HEALTH_PLAN
    private val keyToken: String = appId+TOKEN
    private val keyTokenExternal: String = appId+TOKEN_EXTERNAL
    private val keyUserInfo: String = appId+USER_INFO

    private val keySessionInvited: String = appId+SESSION_INVITED
    private val keyHealthPlanInvited: String = appId+HEALTH_PLAN_INVITED
    private val keyTokenInvited: String = appId+TOKEN_INVITED

    private val gson = GsonBuilder().create()

    /**
     * A session is active only when the user, the health plan and the token have all been saved.
     * User info and the invited entries play no part. Only presence is checked, so a saved empty
     * token still counts.
     */
    override fun isActiveSession(): Boolean =
        preferences.contains(keySession) &&
                preferences.contains(keyHealthPlan) &&
                preferences.contains(keyToken)

    override fun saveSession(user: MAffiliate) {
        editor.putString(keySession, generateJSONObject(user).toString()).apply()
    }

    override fun session(): MAffiliate {
        val sessionJson = preferences.getString(keySession,"")
        return convertJsonToClass(sessionJson ?: "", MAffiliate::class.java)
    }

    override fun saveUserInfo(user: MAffiliateInfo) {
        editor.putString(keyUserInfo, generateJSONObject(user).toString()).apply()
    }

    override fun saveSessionInvited(user: MAffiliate) {
        editor.putString(keySessionInvited, generateJSONObject(user).toString()).apply()
    }

    override fun sessionInvited(): MAffiliate {
        val sessionJson = preferences.getString(keySessionInvited,"")
        return convertJsonToClass(sessionJson ?: "", MAffiliate::class.java)
    }

    override fun userInfo(): MAffiliateInfo {
        val userInfoJson = preferences.getString(keyUserInfo,"")
        return convertJsonToClass(userInfoJson ?: "", MAffiliateInfo::class.java)
    }

    /**
     * Dynamic keys are used exactly as given, without the appId prefix, yet they live in the same
     * file as the prefixed keys and are erased by clearSession.
     */
    override fun saveDynamicProperty(key: String, value: Any) {
        editor.putString(key, gson.toJson(value)).apply()
    }

    override fun <T> dynamicProperty(key: String, value: Class<T>): T {
        val valueJson = preferences.getString(key, "")
        return convertJsonToClass(valueJson ?: "", value)
    }

    override fun saveDynamicValue(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    override fun dynamicValue(key: String, value: String): String {
        return preferences.getString(key, "") ?: ""
    }

    /**
     * token() returns an empty string both when nothing is saved and when an empty token was
     * saved; this check tells the two apart.
     */
    override fun isTokenSaved(): Boolean = preferences.contains(keyToken)

    override fun saveToken(token: String) {
        editor.putString(keyToken, token).apply()
    }

    override fun token(): String {
        return preferences.getString(keyToken, "") ?: ""
    }

    override fun isTokenExternalSaved(): Boolean = preferences.contains(keyTokenExternal)

    override fun saveTokenExternal(tokenExternal: String) {
        editor.putString(keyTokenExternal, tokenExternal).apply()
    }

    override fun tokenExternal(): String {
        return preferences.getString(keyTokenExternal, "") ?: ""
    }

    override fun saveTokenInvited(token: String) {
        editor.putString(keyTokenInvited, token).apply()
    }

    override fun tokenInvited(): String {
        return preferences.getString(keyTokenInvited, "") ?: ""
    }

    override fun saveHealthPlan(healthPlan: MPlan) {
        editor.putString(keyHealthPlan, generateJSONObject(healthPlan).toString()).apply()
    }

    override fun healthPlan(): MPlan {
        val healthPlanJson = preferences.getString(keyHealthPlan,"")
        return convertJsonToClass(healthPlanJson ?: "", MPlan::class.java)
    }

    override fun saveHealthPlanInvited(healthPlan: MPlan) {
        editor.putString(keyHealthPlanInvited, generateJSONObject(healthPlan).toString()).apply()
    }

    override fun healthPlanInvited(): MPlan {
        val healthPlanJson = preferences.getString(keyHealthPlanInvited,"")
        return convertJsonToClass(healthPlanJson ?: "", MPlan::class.java)
    }

    override fun isHealthPlanSaved(): Boolean = preferences.contains(keyHealthPlan)

    override fun isHealthPlanInvitedSaved(): Boolean = preferences.contains(keyHealthPlanInvited)

    /**
     * Removes every key in the file, not just the session: invited entries, the external token,
     * user info and dynamic values are cleared too.
     */
    override fun clearSession() {
        editor.clear().apply()
    }

    /**
     * Turns the value into Gson text and then into an org.json object; any failure is printed and
     * yields null instead of throwing.
     */
    private fun generateJSONObject(value: Any): JSONObject? {
        return try {
            JSONObject(gson.toJson(value))
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
    /**
     * Parses with the shared Gson into cls. Malformed JSON makes Gson throw, and that exception
     * reaches the caller of every read method that uses this.
     */
    private fun <T> convertJsonToClass(json: String, cls: Class<T>): T {
        return gson.fromJson(json, cls)
    }
}

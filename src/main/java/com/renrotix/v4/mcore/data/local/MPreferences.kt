/*
 * Declares the storage contract for session state: user, health plan and token for the main
 * session, a parallel set for an invited user, an external token, user info and values under any
 * key. Each saved item has a matching reader, some also have an is…Saved presence check, and
 * clearSession drops everything at once.
 */
package com.renrotix.v4.mcore.data.local

import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan

interface MPreferences {
    fun isActiveSession(): Boolean

    fun saveSession(user: MAffiliate)

    fun session(): MAffiliate

    fun saveUserInfo(user: MAffiliateInfo)

    fun saveSessionInvited(user: MAffiliate)

    fun sessionInvited(): MAffiliate

    fun userInfo(): MAffiliateInfo

    fun saveDynamicProperty(key: String, value: Any)

    fun <T> dynamicProperty(key: String, value: Class<T>): T

    fun saveDynamicValue(key: String, value: String)

    fun dynamicValue(key: String, value: String): String

    fun isTokenSaved(): Boolean

    fun saveToken(token: String)

    fun token(): String

    fun isTokenExternalSaved(): Boolean

    fun saveTokenExternal(tokenExternal: String)

    fun tokenExternal(): String

    fun saveTokenInvited(token: String)

    fun tokenInvited(): String


    fun saveHealthPlan(healthPlan: MPlan)

    fun healthPlan(): MPlan

    fun saveHealthPlanInvited(healthPlan: MPlan)

    fun healthPlanInvited(): MPlan

    fun isHealthPlanSaved(): Boolean

    fun isHealthPlanInvitedSaved(): Boolean

    fun clearSession()
}

/*
 * Thin wrapper over MPreferences for the session, plan, affiliate info and arbitrary key-value
 * entries, plus the app info held by MDataInjector. Both dependencies resolve lazily on first use.
 * Unlike the MLocalDataBaseRepository helpers, session() and plan() check no saved flag, leaving
 * isActiveSession checks to callers.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan

class MLocalRepository {

    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    private val appInfoData: MAppInfo by lazy {
        MDataInjector.getInstance().mAppInfo
    }

    fun clearSession() = preferences.clearSession()

    fun isActiveSession(): Boolean = preferences.isActiveSession()

    fun saveSession(user: MAffiliate) = preferences.saveSession(user)

    fun session(): MAffiliate = preferences.session()

    fun saveWLSession(key: String, value: Any) {
        preferences.saveDynamicProperty(key, value)
    }

    /**
     * Reads back a value written by saveWLSession under the same key, typed by the given class.
     */
    fun <T> getWLSession(key: String, value: Class<T>): T {
        return preferences.dynamicProperty(key, value)
    }

    fun savePlan(plan: MPlan) = preferences.saveHealthPlan(plan)

    fun plan(): MPlan = preferences.healthPlan()

    fun affiliateInfo(): MAffiliateInfo = preferences.userInfo()

    fun appInfo(): MAppInfo = appInfoData

}

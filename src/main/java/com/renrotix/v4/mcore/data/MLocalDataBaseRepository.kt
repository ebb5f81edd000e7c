/*
 * Base for local repositories that gets preferences and app info from MDataInjector and the global
 * log, each resolved lazily on first access. Subclasses read the current session and plan through
 * helpers that return null unless preferences report them as stored.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan

abstract class MLocalDataBaseRepository {

    protected val defaultErrorMessage = "Error interno en la base de datos."

    /**
     * Lazy, so the injector is consulted on first use rather than at construction.
     */
    protected val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    protected val appInfo: MAppInfo by lazy {
        MDataInjector.getInstance().mAppInfo
    }

    protected val log: MGlobalLog by lazy {
        MGlobalLog.getInstance()
    }

    protected fun currentSession(): MAffiliate? =
        if (preferences.isActiveSession()) preferences.session()
        else null


    protected fun mCurrentPlan(): MPlan? =
        if (preferences.isHealthPlanSaved()) preferences.healthPlan() else null
}

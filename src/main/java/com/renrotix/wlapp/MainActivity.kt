/*
 * Launch activity that waits for the application's config-loaded signal and then routes the user.
 * A saved token, active session and saved health plan send the user to the virtual office module;
 * otherwise the user goes to login. Both targets open through the inherited navigation, and any
 * navigation exception is only logged.
 */
package com.renrotix.wlapp

import android.os.Bundle
import androidx.lifecycle.Observer
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MainActivity : RenrotixActivity() {

    companion object {
        const val MODULE_SURVEY = "renrotix.survey.landing"
        const val MODULE_EVENTS = "renrotix.events.landing"
        const val MODULE_DASHBOARD = "renrotix.dashboard"
        const val MODULE_ATENTO = "atento.virtualoffice"
        const val MODULE_EVENT_LIST = "renrotix.events.list"
    }

    private val preferences: MPreferences by lazy { MDataInjector.getInstance().providePreferences() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the application is not a WLApplication, the safe cast yields null, no observer is
        // registered, and the activity stays on this layout.
        setContentView(R.layout.activity_main)

        (application as? WLApplication)?.configLoaded?.observe(this, Observer {
            // A false value, sent when config loading fails, leaves the user here without
            // navigating.
            if (it == true) {
                setup()
            }
        })
    }

    private fun setup() {

        // All three checks must pass; if any one is missing, the user is sent to login.
        if (preferences.isTokenSaved() && preferences.isActiveSession() && preferences.isHealthPlanSaved()) {
            goToModule(MODULE_ATENTO)
            return
        }

        // goToLogIn returns a lambda, so it has to be invoked to actually navigate.
        goToLogIn().invoke()
    }

    private fun goToModule(view: String) {
        try {
            navigation.goToActivity(this, null, view, true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }

    private fun goToLogIn(): () -> Unit = {
        try {
            navigation.goToActivity(this, null, "renrotix.login", true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }
}

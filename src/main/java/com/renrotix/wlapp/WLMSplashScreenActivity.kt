/*
 * Splash activity that waits for configLoaded and then asks Play Core for update information. If
 * an update is available or already in progress and immediate updates are allowed, it starts the
 * immediate update flow and resumes only when that flow returns RESULT_OK. In every other case,
 * including a failed update query, it routes right away. Routing goes to the dashboard when a
 * token, an active session and a health plan are all saved, and to login otherwise.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity

class WLMSplashScreenActivity : RenrotixActivity() {

    companion object {
        /**
         * onActivityResult uses this code to recognise the result of the update flow.
         */
        private const val MY_REQUEST_CODE_UPDATE = 200
    }

    private val preferences: MPreferences by lazy { MDataInjector.getInstance().providePreferences() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wl_m_splash_screen)

        (application as? WLMApplication)?.configLoaded?.observe(this, Observer {
            // A false value after a config error leaves the user on the splash screen.
            if (it == true) {
                checkForUpdates()
            }
        })

        // Lets the window layout extend past the screen limits, so the splash can draw edge to
        // edge.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // The listener runs after the task succeeds, so reading result inside
        // handleImmediateUpdate is safe from the not-yet-complete case.
        appUpdateInfo.addOnSuccessListener {
            handleImmediateUpdate(appUpdateManager, appUpdateInfo)
        }

        // If the update query fails, the update step is skipped and the user is routed as usual.
        appUpdateInfo.addOnFailureListener {
            it.printStackTrace()
            setup()
        }

    }

    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {

        // A developer-triggered update that is already in progress is handled like a new one, so
        // the immediate flow resumes it.
        if (appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            || appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            // If immediate updates are not allowed, execution falls through to setup without
            // updating.
            if (appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo.result,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE_UPDATE
                )
                // Returning here defers routing until onActivityResult receives the result of the
                // update flow.
                return
            }
        }

        setup()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MY_REQUEST_CODE_UPDATE) {
            // Only RESULT_OK continues; a cancelled or failed update leaves the user on the splash
            // screen.
            if (resultCode == Activity.RESULT_OK) {
                setup()
            }
        }

    }

    private fun setup() {
        if (preferences.isTokenSaved() && preferences.isActiveSession() && preferences.isHealthPlanSaved()) {
            goToView("renrotix.dashboard")
            return
        }

        goToView("renrotix.login")
    }

    private fun goToView(view: String) {
        try {
            navigation.goToActivity(this, null, view, true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }
}

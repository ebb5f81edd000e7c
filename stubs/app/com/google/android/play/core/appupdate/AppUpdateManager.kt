// Stand-in for Play Core's in-app update (com.google.android.play:core is not served). The app
// store is not reachable here: it always answers that no update is available.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task

class AppUpdateInfo internal constructor(private val availability: Int) {
    fun updateAvailability(): Int = availability
    fun isUpdateTypeAllowed(type: Int): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
}

class AppUpdateManager internal constructor() {

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE), null)

    /**
     * With no update available there is no flow to start.
     */
    fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean = false
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}

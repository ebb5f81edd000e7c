package com.renrotix.wlapp

import android.app.Activity
import androidx.core.os.bundleOf
import com.renrotix.mmodules.medicalrest.ui.MMedicalRestActivity
import com.renrotix.mmodules.medicalrest.ui.MMedicalRestSubFunActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Medical rest, refunds and nutrition (issue 7), each reached as its menu tile opens it. */
class MHealthTest : AppTest() {

    /**
     * Opens functionality [id] as the dashboard's menu tile does (from an activity: the application
     * context cannot start one without FLAG_ACTIVITY_NEW_TASK) and starts the activity asked for.
     */
    private fun <T : Activity> open(id: Long, name: String, iniView: Long = 0): T {
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        waitFor("the config") { app.configLoaded.value }
        app.navigation.goToActivity(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            bundleOf("functionality_id_arg" to id, "functionality_name_arg" to name, "functionality_ini_view_arg" to iniView),
            id.toInt(), false,
        )
        return follow()
    }

    private fun showing(activity: Activity, text: String) = waitFor(text) { texts(activity).firstOrNull { it.contains(text) } }

    @Test
    fun medicalRestIntroThenSubMenu() {
        logIn("12345678")
        val intro = open<MMedicalRestActivity>(1020, "Descanso médico", iniView = 1)
        showing(intro, "Registra tu descanso médico en línea")
        println(texts(intro))
        intro.findViewById<android.view.View>(com.renrotix.mmodules.medicalrest.R.id.btNext).performClick()
        val menu = follow<MMedicalRestSubFunActivity>()
        showing(menu, "Mis solicitudes")
        println(texts(menu))
    }
}

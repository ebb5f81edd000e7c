package com.renrotix.wlapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.renrotix.app.modules.qualifyaon.ui.MQualifyAonLandingActivity
import com.renrotix.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.renrotix.app.modules.qualifyaon.R as QR
import com.renrotix.app.shared.common.R as CR

/** Card, refund form, advisor survey, virtual appointments and the guest dashboard (issue 6). */
class AonTest : AppTest() {

    /** Opens functionality [id] as a menu tile does and starts the activity asked for. */
    private fun <T : Activity> open(id: Long, name: String): T {
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        waitFor("the config") { app.configLoaded.value }
        app.navigation.goToActivity(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            bundleOf("functionality_id_arg" to id, "functionality_name_arg" to name), id.toInt(), false,
        )
        return follow()
    }

    /** The texts of the activity and of the dialogs showing over it. */
    private fun screen(activity: Activity): List<String> =
        texts(activity) + ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    private fun shows(activity: Activity, text: String) = waitFor("\"$text\" on screen") { screen(activity).firstOrNull { it.contains(text) } }

    /** The view [id] of the dialog showing last. */
    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(id)

    @Test
    fun surveyRatesAndSendsThenTheRatedSurveyClosesWithTheServersMessage() {
        logIn("12345678")
        val survey = open<MQualifyAonLandingActivity>(1007, "Califica a tu asesor")
        shows(survey, "¿Cómo calificas a tu asesora?")
        val items = survey.findViewById<ViewGroup>(QR.id.lyContentItems)
        items.getChildAt(0).findViewById<View>(QR.id.lyStart4).performClick()
        items.getChildAt(2).findViewById<TextView>(QR.id.etCommentary).text = "Muy buena atención"
        survey.findViewById<View>(QR.id.btSend).performClick()
        shows(survey, "Su calificación fue registrada")
        assertEquals(listOf("4", "0"), server.aon.ratings.map { it.str("rating") })
        assertEquals("Muy buena atención", server.aon.ratings[1].str("comment"))

        val again = open<MQualifyAonLandingActivity>(1007, "Califica a tu asesor")
        shows(again, "Ya calificó a sus asesores")
        dialogView<View>(CR.id.btOk).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun surveyNeedsTheRequiredRatingAndTheComment() {
        logIn("12345678")
        val survey = open<MQualifyAonLandingActivity>(1007, "Califica a tu asesor")
        shows(survey, "Comentario")
        survey.findViewById<View>(QR.id.btSend).performClick()
        shows(survey, "Selecciona en ¿Cómo calificas a tu aseguradora?")
        survey.findViewById<ViewGroup>(QR.id.lyContentItems).getChildAt(0).findViewById<View>(QR.id.lyStart5).performClick()
        survey.findViewById<View>(QR.id.btSend).performClick()
        shows(survey, "Ingrese  Comentario")
        assertTrue(server.aon.ratings.isEmpty())
    }
}

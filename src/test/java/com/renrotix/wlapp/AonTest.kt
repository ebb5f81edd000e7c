package com.renrotix.wlapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.qualifyaon.ui.MQualifyAonLandingActivity
import com.renrotix.app.modules.virtualpointservice.ui.MVirtualPointServiceActivity
import com.renrotix.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import com.renrotix.app.modules.qualifyaon.R as QR
import com.renrotix.app.modules.virtualpointservice.R as VR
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

    /** The row of list [id] that shows [text], waited for. */
    private fun row(activity: Activity, id: Int, text: String): View = waitFor("a row with \"$text\"") {
        val list = activity.findViewById<RecyclerView>(id)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains(text) } }
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** The virtual appointments screen, its welcome dialog accepted. */
    private fun virtualPoint(): MVirtualPointServiceActivity {
        logIn("12345678")
        val screen = open<MVirtualPointServiceActivity>(1012, "Punto de atención virtual")
        shows(screen, "¡Bienvenido, Ana Lucía!")
        dialogView<View>(VR.id.btAccept).performClick()
        return screen
    }

    @Test
    fun appointmentsOfThisMonthThePreviousAndTheNext() {
        val screen = virtualPoint()
        row(screen, VR.id.rvAgenda, "Jorge Salazar")
        click(screen, VR.id.ivBack)
        row(screen, VR.id.rvAgenda, "Rosa Paredes")
        shows(screen, "Finalizado")
        click(screen, VR.id.ivNext)
        click(screen, VR.id.ivNext)
        shows(screen, "No tienes citas este mes")
    }

    @Test
    fun scheduledAppointmentShowsInItsMonthAndIsCancelled() {
        val screen = virtualPoint()
        click(screen, VR.id.btShedule)
        click(screen, VR.id.btSend)
        shows(screen, "Seleccione un asesor")
        row(screen, VR.id.rvAdviser, "Rosa Paredes").performClick()
        val slots = screen.findViewById<Spinner>(VR.id.spSelectedSchedule)
        waitFor("the free slots") { slots.adapter.count.takeIf { it == 4 } }
        click(screen, VR.id.btSend)
        shows(screen, "Seleccione un horario")
        slots.setSelection(1)
        idle()
        click(screen, VR.id.btSend)
        shows(screen, "Ingresa un email")
        screen.findViewById<TextView>(VR.id.etMail).text = "ana@example.com"
        click(screen, VR.id.btSend)
        shows(screen, "Solicitud enviada")
        dialogView<View>(CR.id.btOk).performClick()

        val booked = server.aon.appointments.last()
        assertEquals(1L, booked["idspschedule"])
        if (LocalDate.parse(booked.str("date")).month != LocalDate.now().month) click(screen, VR.id.ivNext)
        row(screen, VR.id.rvAgenda, "Rosa Paredes").findViewById<View>(VR.id.tvCancel).performClick()
        shows(screen, "¿Estás seguro de que quieres cancelar la cita?")
        dialogView<View>(VR.id.btAccept).performClick()
        waitFor("the cancellation") { booked.str("state").takeIf { it == "3" } }
        waitFor("the row gone") { texts(screen).takeIf { "Rosa Paredes" !in it } }
    }

    @Test
    fun historyListsTheFinishedAppointments() {
        val screen = virtualPoint()
        click(screen, VR.id.tvHistory)
        row(screen, VR.id.rvHistory, "Rosa Paredes")
        row(screen, VR.id.rvHistory, "Jorge Salazar")
        assertFalse(texts(screen).contains("Pendiente"))
    }
}

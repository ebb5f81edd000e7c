/*
 * Drives each screen through its UI under Robolectric and checks both what it shows and what
 * reaches the test server's records in server.aon and server.mhealth. The app loads on background
 * threads, so every read waits: shows polls the screen's texts, row polls a list's laid-out rows,
 * and both fail through waitFor's timeout. Picking a photo or file takes several steps. choose
 * taps a picker, selects a chooser entry and returns the request the app started; takePhoto and
 * attach then answer that request with a result. Tests that pick files call grantPhotoPermissions
 * first, and refundForm also clears the refund modules before opening the form.
 */
package com.renrotix.wlapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.app.modules.authentication.LoginActivity
import com.renrotix.app.modules.dashboardinvited.ui.MAppProviderDetailActivity
import com.renrotix.app.modules.dashboardinvited.ui.MDashboardInvitedActivity
import com.renrotix.app.modules.mycardaon.ui.MMyCardAonLandingActivity
import com.renrotix.app.modules.qualifyaon.ui.MQualifyAonLandingActivity
import com.renrotix.app.modules.refundaon.ui.MRefundAonAddFormActivity
import com.renrotix.app.shared.common.data.di.AffiliateAonModule
import com.renrotix.app.shared.common.data.di.RefundAonModule
import com.renrotix.app.modules.virtualpointservice.ui.MVirtualPointServiceActivity
import com.renrotix.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDate
import javax.imageio.ImageIO
import com.google.android.material.R as MR
import com.renrotix.app.modules.authentication.R as AR
import com.renrotix.app.modules.dashboardinvited.R as DR
import com.renrotix.app.modules.mycardaon.R as YR
import com.renrotix.app.modules.qualifyaon.R as QR
import com.renrotix.app.modules.refundaon.R as RR
import com.renrotix.app.modules.virtualpointservice.R as VR
import com.renrotix.app.shared.common.R as CR

/** Card, refund form, advisor survey, virtual appointments and the guest dashboard. */
class AonTest : DashboardAppTest() {

    /** The texts of the activity and of the dialogs showing over it. */
    private fun screen(activity: Activity): List<String> =
        texts(activity) + ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /**
     * Matches by substring, so a short text such as "Comentario" also finds a longer label; it
     * returns the first matching text, or fails with an AssertionError after waitFor's default
     * timeout.
     */
    private fun shows(activity: Activity, text: String) = waitFor("\"$text\" on screen") { screen(activity).firstOrNull { it.contains(text) } }

    /** Taps [button] and waits for the app's [message] (in a bar: the bar before it has timed out first). */
    private fun sendShows(activity: Activity, button: Int, message: String) {
        // Moves the main looper's clock three seconds so delayed work runs, such as the timeout of
        // a bar shown by an earlier tap; the message awaited next then comes from this tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.findViewById<View>(button).performClick()
        shows(activity, message)
    }

    /** The view [id] of the dialog showing last. */
    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(id)

    /**
     * Rating the advisor once blocks a second survey: reopening it shows a notice whose OK button
     * closes the screen.
     */
    @Test
    fun surveyRatesAndSendsThenTheRatedSurveyClosesWithTheServersMessage() {
        val survey = openFromSections<MQualifyAonLandingActivity>("Califica a tu asesor")
        shows(survey, "¿Cómo calificas a tu asesora?")
        val items = survey.findViewById<ViewGroup>(QR.id.lyContentItems)
        // The first item's fourth star sets that item's rating; the third item holds the comment
        // field.
        items.getChildAt(0).findViewById<View>(QR.id.lyStart4).performClick()
        items.getChildAt(2).findViewById<TextView>(QR.id.etCommentary).text = "Muy buena atención"
        survey.findViewById<View>(QR.id.btSend).performClick()
        shows(survey, "Su calificación fue registrada")
        // The server keeps one record per rated item: the first item's 4 and "0" for the second,
        // which was left untouched. The comment rides on that second record.
        assertEquals(listOf("4", "0"), server.aon.ratings.map { it.str("rating") })
        assertEquals("Muy buena atención", server.aon.ratings[1].str("comment"))

        val again = openFromSections<MQualifyAonLandingActivity>("Califica a tu asesor")
        // The second visit reads the already-saved ratings from the server and shows the notice
        // instead of the form.
        shows(again, "Ya calificó a sus asesores")
        dialogView<View>(CR.id.btOk).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun surveyNeedsTheRequiredRatingAndTheComment() {
        val survey = openFromSections<MQualifyAonLandingActivity>("Califica a tu asesor")
        shows(survey, "Comentario")
        // A send with nothing filled in names the required question first; only after five stars
        // on the first item does the send move on to the empty comment.
        sendShows(survey, QR.id.btSend, "Selecciona en ¿Cómo calificas a tu aseguradora?")
        survey.findViewById<ViewGroup>(QR.id.lyContentItems).getChildAt(0).findViewById<View>(QR.id.lyStart5).performClick()
        sendShows(survey, QR.id.btSend, "Ingrese  Comentario")
        // Each send stopped at a check, so no rating reached the server.
        assertTrue(server.aon.ratings.isEmpty())
    }

    /** The row of list [id] that shows [text], waited for. */
    private fun row(activity: Activity, id: Int, text: String): View = waitFor("a row with \"$text\"") {
        // Looks the list up again on each poll and searches only its attached children, so a row
        // scrolled out of view is not found.
        val list = activity.findViewById<RecyclerView>(id)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains(text) } }
    }

    private fun click(activity: Activity, id: Int) {
        // tapShown fails the test unless the view is visible, has a size and shows an image or
        // words; idle then runs the work the tap posted.
        tapShown(activity.findViewById(id))
        idle()
    }

    /** The virtual appointments screen, its welcome dialog accepted. */
    private fun virtualPoint(): MVirtualPointServiceActivity {
        val screen = openFromSections<MVirtualPointServiceActivity>("Punto de atención virtual")
        // The welcome dialog must be accepted before the screen below it takes taps.
        shows(screen, "¡Bienvenido, Ana Lucía!")
        dialogView<View>(VR.id.btAccept).performClick()
        return screen
    }

    @Test
    fun appointmentsOfThisMonthThePreviousAndTheNext() {
        val screen = virtualPoint()
        // The agenda opens on the current month; the row's texts include its half-hour time slot.
        val noon = row(screen, VR.id.rvAgenda, "Jorge Salazar")
        assertTrue("12:00 - 12:30 hrs." in texts(noon))
        // One tap back shows the previous month, where a finished appointment carries the state
        // "Finalizado".
        click(screen, VR.id.ivBack)
        row(screen, VR.id.rvAgenda, "Rosa Paredes")
        shows(screen, "Finalizado")
        // Two taps forward go from the previous month through the current one to the next, which
        // has no appointments.
        click(screen, VR.id.ivNext)
        click(screen, VR.id.ivNext)
        shows(screen, "No tienes citas este mes")
    }

    @Test
    fun scheduledAppointmentShowsInItsMonthAndIsCancelled() {
        val screen = virtualPoint()
        // Opens the booking form; each sendShows below checks the next missing field in turn:
        // adviser, then slot, then e-mail.
        click(screen, VR.id.btShedule)
        sendShows(screen, VR.id.btSend, "Seleccione un asesor")
        // Choosing an adviser loads that adviser's free slots into the spinner.
        row(screen, VR.id.rvAdviser, "Rosa Paredes").performClick()
        val slots = screen.findViewById<Spinner>(VR.id.spSelectedSchedule)
        // The spinner holds four entries once the slots arrive; at its first entry a send still
        // asks for a slot, and selecting entry 1 passes that check.
        waitFor("the free slots") { slots.adapter.count.takeIf { it == 4 } }
        sendShows(screen, VR.id.btSend, "Seleccione un horario")
        slots.setSelection(1)
        idle()
        sendShows(screen, VR.id.btSend, "Ingresa un email")
        screen.findViewById<TextView>(VR.id.etMail).text = "ana@example.com"
        click(screen, VR.id.btSend)
        shows(screen, "Solicitud enviada")
        dialogView<View>(CR.id.btOk).performClick()

        // The booking just sent is the newest appointment the server holds; schedule id 1 is
        // checked against it.
        val booked = server.aon.appointments.last()
        assertEquals(1L, booked["idspschedule"])
        // The booked date may fall in the next month; the agenda shows the current month, so one
        // tap forward then brings the row into view.
        if (LocalDate.parse(booked.str("date")).month != LocalDate.now().month) click(screen, VR.id.ivNext)
        row(screen, VR.id.rvAgenda, "Rosa Paredes").findViewById<View>(VR.id.tvCancel).performClick()
        shows(screen, "¿Estás seguro de que quieres cancelar la cita?")
        dialogView<View>(VR.id.btAccept).performClick()
        // Polls the same record object, so it relies on the server updating that record in place
        // when the cancel arrives; state "3" marks it cancelled.
        waitFor("the cancellation") { booked.str("state").takeIf { it == "3" } }
        waitFor("the row gone") { texts(screen).takeIf { "Rosa Paredes" !in it } }
    }

    /**
     * The history tab lists only finished appointments: both advisers' rows appear and no
     * "Pendiente" state shows anywhere on screen.
     */
    @Test
    fun historyListsTheFinishedAppointments() {
        val screen = virtualPoint()
        click(screen, VR.id.tvHistory)
        row(screen, VR.id.rvHistory, "Rosa Paredes")
        row(screen, VR.id.rvHistory, "Jorge Salazar")
        assertFalse(texts(screen).contains("Pendiente"))
    }

    /** The photo pickers' permissions granted and a camera app installed. */
    private fun grantPhotoPermissions() {
        val app = RuntimeEnvironment.getApplication()
        // Grants camera, image-reading and notification permissions, so the pickers skip their
        // permission prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
        // Registers an activity for ACTION_IMAGE_CAPTURE, so a lookup for a camera app finds one
        // under Robolectric.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
    }

    /** Taps [tap], picks [option] of the app's photo chooser and gives the request the app made. */
    private fun choose(activity: Activity, tap: View, option: Int): Intent {
        // FileProvider keeps its roots for the process; each test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The tap opens the app's chooser dialog, which idle lets show before its list is clicked.
        tap.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, option, option.toLong())
        idle()
        // The intent the app started for a result; takePhoto and attach pass it back to
        // receiveResult so the result reaches the matching request.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /** Takes a photo as a camera app does: a PNG written to the app's FileProvider file. */
    private fun takePhoto(activity: Activity, tap: View) {
        // Entry 0 of the chooser is the camera; the app's request carries the file URI it wants
        // written in EXTRA_OUTPUT.
        val request = choose(activity, tap, 0)
        // A 40 by 25 pixel black RGB image encoded as PNG in memory.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 25, BufferedImage.TYPE_INT_RGB), "png", it) }
        @Suppress("DEPRECATION")
        activity.contentResolver.openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(png.toByteArray()) }
        // RESULT_OK with no data intent: the app must read the photo from the URI it handed out.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        // Succeeds once the tapped ImageView has a drawable; the tap view must be an ImageView or
        // the cast fails.
        waitFor("the photo shown") { (tap as ImageView).drawable }
    }

    /**
     * Picks a file as the app's photo picker offers it ("Seleccionar un archivo"): [name] is written
     * under the app's pictures folder and handed back through the app's FileProvider.
     */
    private fun attach(activity: Activity, tap: View, name: String) {
        // Entry 1 of the chooser is "Seleccionar un archivo"; the returned request is answered
        // with a URI in the result's data.
        val request = choose(activity, tap, 1)
        // The file's text begins with a PDF header followed by its name, so each attached file
        // holds distinct content.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).apply { writeText("%PDF-1.4 $name") }
        // getUriForFile throws unless a provider with this authority is declared and one of its
        // paths covers the file.
        val uri = FileProvider.getUriForFile(activity, "com.example.wlapp2.provider", file)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        // The attachment counts as done only when a text exactly equal to the file name shows
        // anywhere in the tap's window.
        waitFor("$name attached") { texts(tap.rootView).firstOrNull { it == name } }
    }

    /** The refund form with its e-mail and document loaded, the picker's permissions granted. */
    private fun refundForm(): MRefundAonAddFormActivity {
        // The form's repositories are kept by the app until the form closes; each test has its own server.
        RefundAonModule.destroy()
        AffiliateAonModule.destroy()
        grantPhotoPermissions()
        val form = openFromSections<MRefundAonAddFormActivity>("Solicitud de reembolso")
        // ifEmpty turns an empty field into null, so waitFor keeps polling until the e-mail has
        // loaded.
        waitFor("the e-mail") { form.findViewById<TextView>(RR.id.etEmail).text.toString().ifEmpty { null } }
        // The adapter is null until set; the wait ends only once the refund-type spinner holds
        // four entries.
        waitFor("the refund types") { form.findViewById<Spinner>(RR.id.spTypeRefund).adapter?.count?.takeIf { it == 4 } }
        return form
    }

    /** Opens the date picker, confirms today and gives the picker's date rule. */
    private fun pickDate(form: AppCompatActivity): CalendarConstraints.DateValidator {
        // Tapping the date field shows a MaterialDatePicker fragment; single fails if none or more
        // than one is attached.
        click(form, RR.id.tvDate)
        val picker = form.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        @Suppress("DEPRECATION")
        val rule = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        // Confirms the picker's preselected day, which fills the form's date field.
        picker.requireDialog().findViewById<View>(MR.id.confirm_button).performClick()
        idle()
        return rule
    }

    /** The receipts' category of the form: shown, with [count] receipts added. */
    private fun receipts(form: Activity, count: Int): ViewGroup {
        // The first entry under lyParameter is the receipts category; tapping its title opens it,
        // and each tvAdd tap appends one receipt row to lyAttach.
        val category = form.findViewById<ViewGroup>(RR.id.lyParameter).getChildAt(0) as ViewGroup
        category.findViewById<View>(RR.id.tvCategory).performClick()
        repeat(count) { category.findViewById<View>(RR.id.tvAdd).performClick() }
        return category.findViewById(RR.id.lyAttach)
    }

    @Test
    fun refundFormSendsTheFormAndReceiptsWithTheirTotal() {
        val form = refundForm()
        assertEquals("ana.quispe@example.com", form.findViewById<TextView>(RR.id.etEmail).text.toString())
        // The dependents list shows the caller's dependents, loaded from the server.
        row(form, RR.id.rvDependents, "Mateo")
        val day = 86_400_000L
        // Today's date at midnight UTC in milliseconds, the picker's own reference for day values.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val rule = pickDate(form)
        // The rule allows the past 90 days through today: 91 days back is rejected, 90 days back
        // and today pass, and tomorrow is rejected.
        assertEquals(listOf(false, true, true, false), listOf(-91, -90, 0, 1).map { rule.isValid(today + it * day) })
        form.findViewById<Spinner>(RR.id.spTypeRefund).setSelection(1)
        form.findViewById<Spinner>(RR.id.spAttentionType).setSelection(1)
        // The form attachment lives inside the atForm block, whose tvAttached view opens the
        // picker.
        attach(form, form.findViewById<View>(RR.id.atForm).findViewById(RR.id.tvAttached), "formulario.pdf")
        val receipts = receipts(form, 2)
        // Two receipts, each with its file and amount; the form sums the amounts as they are
        // typed.
        listOf("120.50", "79.50").forEachIndexed { i, amount ->
            attach(form, receipts.getChildAt(i).findViewById(RR.id.tvAttached), "boleta$i.pdf")
            receipts.getChildAt(i).findViewById<TextView>(RR.id.etValue).text = amount
        }
        // 120.50 + 79.50 = 200, shown with one decimal as "200.0".
        assertEquals("200.0", form.findViewById<TextView>(RR.id.etSum).text.toString())
        click(form, RR.id.btSend)
        // The server starts with two refunds, so this one is saved as number 3.
        shows(form, "Su solicitud de reembolso Nº 3 fue registrada")
        val saved = server.mhealth.refunds.last()
        // The server record holds the total with two decimals, type 1 and attention type 0 for the
        // spinner positions chosen, and three documents: the form and both receipts.
        assertEquals(listOf("200.00", "1", "0", "3"), listOf("totalamount", "typerefund", "attentiontype", "documents").map {
            if (it == "documents") (saved[it] as List<*>).size.toString() else saved.str(it)
        })
    }

    @Test
    fun refundFormNamesEachMissingField() {
        val form = refundForm()
        val email = form.findViewById<TextView>(RR.id.etEmail)
        // A local helper that shadows the member, fixing the activity and the send button.
        fun sendShows(message: String) = sendShows(form, RR.id.btSend, message)
        email.text = ""
        // Each send below stops at the first missing or wrong field, which is filled before the
        // next send: e-mail, its format, date, refund type, attention type, form, receipt file,
        // receipt amount.
        sendShows("Ingresa tu correo electrónico")
        email.text = "ana.quispe"
        sendShows("Correo electrónico incorrecto")
        email.text = "ana.quispe@example.com"
        sendShows("Ingresa fecha")
        pickDate(form)
        sendShows("Seleccionar tipo de reembolso")
        form.findViewById<Spinner>(RR.id.spTypeRefund).setSelection(2)
        sendShows("Seleccionar tipo de atención")
        form.findViewById<Spinner>(RR.id.spAttentionType).setSelection(1)
        sendShows("Adjuntar formulario")
        attach(form, form.findViewById<View>(RR.id.atForm).findViewById(RR.id.tvAttached), "formulario.pdf")
        val receipts = receipts(form, 1)
        sendShows("Ingrese comprobante 1 en boletas o facturas")
        attach(form, receipts.getChildAt(0).findViewById(RR.id.tvAttached), "boleta.pdf")
        sendShows("Ingrese  monto en comprobante 1 de boletas o facturas")
        // No send passed the checks, so the server still holds only its two starting refunds.
        assertEquals(2, server.mhealth.refunds.size)
    }

    /** The guest dashboard, reached by the login screen's guest button, the device in Miraflores (Lima). */
    private fun guestDashboard(): MDashboardInvitedActivity {
        val app = RuntimeEnvironment.getApplication()
        // Sets the shadow location manager's last known GPS fix to a fixed point, with the current
        // time so the fix is recent.
        app.getSystemService(LocationManager::class.java).let { shadowOf(it) }.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.1210; longitude = -77.0300; time = System.currentTimeMillis() }
        )
        // Location permissions are granted, so the dashboard can read that fix without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Starts the app's own launcher so the guest path is the one a user takes: splash, then
        // login, then the dashboard.
        Robolectric.buildActivity(WLMSplashScreenActivity::class.java).setup()
        follow<LoginActivity>().findViewById<View>(AR.id.btLogInInvited).performClick()
        // The activity type comes from the return type; follow fails if the next started activity
        // is of another class.
        return follow()
    }

    private fun map(screen: Activity): MapboxMap {
        // The map is set only when the async callback runs on the main looper, which waitFor keeps
        // idling.
        var map: MapboxMap? = null
        screen.findViewById<MapView>(DR.id.mapView).getMapAsync { map = it }
        return waitFor("the map") { map }
    }

    @Test
    fun guestDashboardListsAndMapsTheProvidersNearTheDeviceAndSearchesByText() {
        val screen = guestDashboard()
        val list = screen.findViewById<RecyclerView>(DR.id.recyclerView)
        // The rows are sorted by distance from the device's fix, so the nearest provider comes
        // first.
        waitFor("the nearest provider first") { list.getChildAt(0)?.let { texts(it) }?.takeIf { "Clínica Miraflores" in it } }
        val map = map(screen)
        // Each provider on the list gets a marker; the wait ends only once all eight are placed.
        assertEquals(8, waitFor("the markers") { map.markers.size.takeIf { it == 8 } })
        screen.findViewById<TextView>(DR.id.etSearch).text = "are"
        // Only rows whose text starts with "Clínica" or "Dental" are compared, leaving out the
        // rows' other texts.
        waitFor("the search's rows") { texts(list).filter { it.startsWith("Clínica") || it.startsWith("Dental") }.takeIf { it == listOf("Clínica Arequipa", "Dental Sonrisa") } }
        // The search filters the map as well, leaving only the two matching markers.
        assertEquals(listOf("Clínica Arequipa", "Dental Sonrisa"), waitFor("the search's markers") { map.markers.map { it.title }.takeIf { it.size == 2 } })
    }

    @Test
    fun guestOpensAProviderFromARowOrAMarkerAndLogsOut() {
        val screen = guestDashboard()
        row(screen, DR.id.recyclerView, "Clínica Miraflores").performClick()
        val detail = follow<MAppProviderDetailActivity>()
        // The detail screen shows the provider's phone number in its call button.
        shows(detail, "Llamar: 016103000")
        // The web button starts an activity for the provider's site address.
        click(detail, DR.id.webButton)
        assertEquals("https://clinicamiraflores.example", nextIntent().dataString)

        val map = map(screen)
        val marker = waitFor("the markers") { map.markers.firstOrNull { it.title == "Clínica San Borja" } }
        // Calls the map's marker listener directly, as a tap on that marker would.
        map.onMarkerClickListener!!.onMarkerClick(marker)
        // A marker opens the same detail screen as a row does.
        shows(follow<MAppProviderDetailActivity>(), "Av. Guardia Civil 337, San Borja")

        click(screen, DR.id.ivSetting)
        // The settings dialog's logout starts the login screen.
        dialogView<View>(DR.id.tvLogout).performClick()
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)
    }

    /** The card's sub-menu (1005), for the caller with a saved card. */
    private fun myCard(): MMyCardAonLandingActivity {
        // Grants the photo permissions first, since the add flow takes a photo.
        grantPhotoPermissions()
        return openFromSections("Mi carnet")
    }

    @Test
    fun myCardShowsTheSavedCardAndDeletesIt() {
        val screen = myCard()
        row(screen, YR.id.rvSubFunctionality, "Ver mi tarjeta").performClick()
        // The server holds one saved card for this caller, and its name shows on the card screen.
        shows(screen, "Tarjeta Inti Salud")
        click(screen, YR.id.tvDeleteCard)
        shows(screen, "¿Seguro que desea eliminar su tarjeta?")
        dialogView<View>(YR.id.btOk).performClick()
        shows(screen, "Su tarjeta fue eliminada.")
        // Confirming the delete removes the card from the server.
        assertTrue(server.aon.cards.isEmpty())
        dialogView<View>(CR.id.btOk).performClick()
        row(screen, YR.id.rvSubFunctionality, "Ver mi tarjeta").performClick()
        // Without a card the screen keeps its "Tu tarjeta" title but no longer offers to delete.
        waitFor("the card-less screen") { texts(screen).takeIf { "Tu tarjeta" in it && "Eliminar tarjeta" !in it } }
    }

    @Test
    fun myCardAddAsksToReplaceThenNeedsPhotoAndNameAndSendsThem() {
        val screen = myCard()
        row(screen, YR.id.rvSubFunctionality, "Agregar tarjeta").performClick()
        // A card already exists, so the add flow asks first whether to replace it.
        shows(screen, "¿Deseas reemplazarla?")
        dialogView<View>(YR.id.btOk).performClick()
        idle()
        // The send checks the photo first, then the name.
        sendShows(screen, YR.id.btSend, "Ingresa tarjeta")
        takePhoto(screen, screen.findViewById(YR.id.ivPhoto))
        sendShows(screen, YR.id.btSend, "Ingresa nombre de tu tarjeta")
        screen.findViewById<TextView>(YR.id.etName).text = "Carnet 2026"
        click(screen, YR.id.btSend)
        shows(screen, "Su tarjeta se guardó correctamente.")
        val card = server.aon.cards.single()
        // The card is stored with the typed name, and its photo's file name begins with "JPEG_".
        assertEquals("Carnet 2026" to "JPEG_", card.str("namecard") to card.str("filename").take(5))
        dialogView<View>(CR.id.btOk).performClick()
        row(screen, YR.id.rvSubFunctionality, "Ver mi tarjeta").performClick()
        // The new card replaces the old one, so the view shows its name.
        shows(screen, "Carnet 2026")
    }
}

/*
 * Runs the medical rest, refund and nutrition screens as a logged-in user. open() starts a
 * functionality the way the dashboard's menu does; the tests then type into fields, confirm date
 * pickers, attach files and send, and check the messages, lists and intents that follow. Reading
 * texts and tapping covers both the activity's window and the latest showing dialog, so
 * confirmation and delete dialogs are reached the same way as the screen. For attachments, the
 * picker request is caught, Documents supplies the file name and the bytes are registered with the
 * content resolver before the result is delivered.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.renrotix.app.modules.authentication.LoginActivity
import com.renrotix.mmodules.medicalrest.ui.MAddMedicalRestActivity
import com.renrotix.mmodules.medicalrest.ui.MMedicalRestActivity
import com.renrotix.mmodules.medicalrest.ui.MMedicalRestListActivity
import com.renrotix.mmodules.medicalrest.ui.MMedicalRestSubFunActivity
import com.renrotix.mmodules.mhealth.nutrition.ui.MBalancedNutritionActivity
import com.renrotix.mmodules.mhealth.nutrition.ui.MMealPlansActivity
import com.renrotix.mmodules.mhealth.nutrition.ui.MNutritionActivity
import com.renrotix.mmodules.mhealth.nutrition.ui.MNutritionalDiagnosisActivity
import com.renrotix.mmodules.mhealth.nutrition.ui.MTipsNutritionActivity
import com.renrotix.mmodules.mhealth.refund.ui.MRefundActivity
import com.renrotix.mmodules.mhealth.refund.ui.MRefundDownloadFormActivity
import com.renrotix.mmodules.mhealth.refund.ui.MRefundFormActivity
import com.renrotix.mmodules.mhealth.refund.ui.MRefundIndicationActivity
import com.renrotix.mmodules.mhealth.refund.ui.MRefundRequestActivity
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.renrotix.mmodules.medicalrest.R as MR
import com.renrotix.mmodules.mhealth.nutrition.R as NR
import com.renrotix.mmodules.mhealth.refund.R as RR

/** Medical rest, refunds and nutrition, each reached as its menu tile opens it. */
class MHealthTest : AppTest() {

    /**
     * Opens functionality [id] as the dashboard's menu tile does (from an activity: the application
     * context cannot start one without FLAG_ACTIVITY_NEW_TASK) and starts the activity asked for.
     */
    private fun <T : Activity> open(id: Long, name: String, iniView: Long = 0): T {
        // Waits until the application reports its configuration loaded before any navigation.
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        waitFor("the config") { app.configLoaded.value }
        // iniView decides whether an intro shows. Tests pass 1 to see the intro; with the default
        // 0 the intro activity finishes at once and its menu follows.
        app.navigation.goToActivity(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            bundleOf("functionality_id_arg" to id, "functionality_name_arg" to name, "functionality_ini_view_arg" to iniView),
            id.toInt(), false,
        )
        return follow()
    }

    /** The activity's window and, when one shows, its last dialog's. */
    private fun windows(activity: Activity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /**
     * All the texts of both windows, the activity's first.
     */
    private fun screen(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    /**
     * Waits until some text in either window contains text, and returns the text it found.
     */
    private fun showing(activity: Activity, text: String) = waitFor(text) { screen(activity).firstOrNull { it.contains(text) } }

    /** Taps the shown view with [text], or the row or tab holding it. */
    private fun tap(activity: Activity, text: String) {
        // Matches exact, shown text, window by window. The walk up the parents stops at the first
        // view with a click listener or at a tab, so a label inside a row or tab taps its
        // container. If no such view is found, the label itself is tapped.
        waitFor(text) { windows(activity).firstNotNullOfOrNull { w -> find(w) { it is TextView && it.text.toString() == text && it.isShown } } }
            .let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() || v is TabLayout.TabView } ?: it }
            .let { tapShown(it) }
        idle()
    }

    /**
     * Searches depth-first, each parent before its children. The first match in that order wins,
     * and null means no view matched.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Returns performClick's result after idling.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /**
     * setText replaces the field's text directly; no key events are sent.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Confirms the date picker the screen shows (its preselected date or range: today). */
    private fun confirmDate(activity: Activity) {
        // Takes the picker from the activity's fragments, and only once it is resumed, by which
        // point its dialog exists for requireDialog.
        val picker = waitFor("the date picker") {
            (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is MaterialDatePicker<*> && it.isResumed } as MaterialDatePicker<*>?
        }
        // The confirm button sits in the picker's dialog, not in the activity's window.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    /** Taps the first shown attach link and answers the system's document picker with a file named [name]. */
    private fun attach(activity: Activity, name: String) {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted before the tap, so the attach action can go on to start the
        // picker.
        shadowOf(app).grantPermissions(*MPermissionUtils.getPermissionDefault())
        tap(activity, "Adjuntar")
        // The picker request is taken from the activity's started-for-result record and must be
        // ACTION_OPEN_DOCUMENT.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The provider and the stream are both registered before the result is delivered, so the
        // app can read the name and the bytes once it receives the URI.
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        val uri = Uri.parse("content://test.documents/$name")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-1.4 $name".toByteArray()))
        // The result is delivered against the picker's own request intent, with RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        showing(activity, name)
    }

    /** The shown attach links stand one per line (each at a height of its own). */
    private fun assertAttachLinksOnePerLine(activity: Activity) {
        // Walks every view under the decor view and keeps the shown TextViews that read exactly
        // "Adjuntar".
        fun links(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { links(v.getChildAt(it)) }
            else listOf(v).filter { it is TextView && it.text.toString() == "Adjuntar" && it.isShown }
        // Takes each link's y position on screen: IntArray(2) receives x and y, and [1] is y.
        val tops = links(activity.window.decorView).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        // Needs more than one link and no shared height. Tops of [212, 388] pass; [212, 212]
        // fails, as two links on one line.
        assertTrue("$tops", tops.size > 1 && tops.distinct().size == tops.size)
    }

    /** The web page the app asked the system to open. */
    private fun opened(): String = nextIntent().also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!

    @Test
    fun medicalRestIntroThenItsSubMenu() {
        logIn("12345678")
        // iniView 1 makes the intro show before the sub-menu.
        val intro = open<MMedicalRestActivity>(1020, "Descanso médico", iniView = 1)
        showing(intro, "Registra tu descanso médico en línea")
        showing(intro, "Ten a la mano tu certificado médico firmado.")
        intro.click(MR.id.btNext)
        val menu = follow<MMedicalRestSubFunActivity>()
        showing(menu, "Nuevo descanso médico")
        tap(menu, "Mis solicitudes")
        // The list screen is only checked by its class name in the next intent; it is not started
        // here.
        assertEquals(MMedicalRestListActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun medicalRestWithoutIntroGoesStraightToItsSubMenu() {
        logIn("12345678")
        val intro = open<MMedicalRestActivity>(1020, "Descanso médico")
        // Without iniView the intro finishes at once and its sub-menu opens.
        assertTrue(intro.isFinishing)
        showing(follow<MMedicalRestSubFunActivity>(), "Nuevo descanso médico")
    }

    @Test
    fun newMedicalRestIsSentThenListedByStateWithItsDetail() {
        logIn("12345678")
        val add = open<MAddMedicalRestActivity>(1101, "Nuevo descanso médico")
        // Waits for the form's document groups to show before typing.
        showing(add, "+ Documentos adicionales")
        add.click(MR.id.tvDateStart)
        // The picker's preselected date becomes the start date.
        confirmDate(add)
        add.type(MR.id.etDiagnosis, "Migraña")
        add.type(MR.id.etMedicalCenter, "Clínica San Felipe")
        add.type(MR.id.etDoctor, "Dra. Salas")
        add.type(MR.id.etEmail, "ana.quispe@example.com")
        add.type(MR.id.etTelephone, "987654321")
        // Opens the medical certificate group so that its attach link shows.
        tap(add, "+ Certificado médico")
        attach(add, "certificado.pdf")
        add.click(MR.id.btSend)
        // The server gives this request Nº 4, and the list below looks for that same number.
        showing(add, "Su solicitud de descanso médico Nº 4 fue registrada.")
        tap(add, "Aceptar")
        // Aceptar closes both the confirmation and the form.
        assertTrue(add.isFinishing)

        val list = open<MMedicalRestListActivity>(1102, "Mis solicitudes")
        showing(list, "Descanso Nº 4")
        // Tabs filter by state: APROBADAS shows Nº 1 and not the new request.
        tap(list, "APROBADAS")
        showing(list, "Descanso Nº 1")
        assertFalse(screen(list).contains("Descanso Nº 4"))
        tap(list, "REGISTRADAS")
        // Back on REGISTRADAS, tapping the new request shows its detail: the diagnosis, the
        // duration and the attached file's name, with no rejection reason.
        tap(list, "Descanso Nº 4")
        showing(list, "Migraña")
        showing(list, "1 Día")
        showing(list, "certificado.pdf")
        assertFalse(screen(list).contains("Motivo de rechazo"))
    }

    @Test
    fun newMedicalRestMissingFieldsShowTheirMessages() {
        logIn("12345678")
        val add = open<MAddMedicalRestActivity>(1101, "Nuevo descanso médico")
        showing(add, "+ Documentos adicionales")
        // Each send stops at the first problem, in this order: start date, diagnosis, malformed
        // email, then the certificate.
        add.click(MR.id.btSend)
        showing(add, "Ingresa fecha de inicio")
        add.click(MR.id.tvDateStart)
        confirmDate(add)
        add.click(MR.id.btSend)
        showing(add, "Ingresa tu diagnóstico")
        add.type(MR.id.etDiagnosis, "Migraña")
        add.type(MR.id.etMedicalCenter, "Clínica San Felipe")
        add.type(MR.id.etDoctor, "Dra. Salas")
        // An address without @ and a domain fails the email check below.
        add.type(MR.id.etEmail, "ana.quispe")
        add.type(MR.id.etTelephone, "987654321")
        add.click(MR.id.btSend)
        showing(add, "Correo electrónico incorrecto")
        add.type(MR.id.etEmail, "ana.quispe@example.com")
        add.click(MR.id.btSend)
        // With every field valid, the certificate group is the first thing missing.
        showing(add, "Adjuntar Certificado médico")
        // Once one document of a group is attached, the whole group is asked for.
        tap(add, "+ Certificado médico")
        attach(add, "certificado.pdf")
        // Opening the additional-documents group puts a second attach link on screen, which must
        // sit on a line of its own.
        tap(add, "+ Documentos adicionales")
        assertAttachLinksOnePerLine(add)
        attach(add, "receta.pdf")
        add.click(MR.id.btSend)
        showing(add, "Adjuntar Documentos adicionales")
        // The send is refused, so the form stays open.
        assertFalse(add.isFinishing)
    }

    @Test
    fun refundOpensItsIntroOrGoesStraightToItsMenu() {
        logIn("12345678")
        // iniView 1 shows the refund intro first.
        val intro = open<MRefundIndicationActivity>(1021, "Reembolsos", iniView = 1)
        showing(intro, "Solicita el reembolso de tus gastos médicos")
        showing(intro, "Tienes 90 días desde la atención para solicitarlo.")
        intro.click(RR.id.btNext)
        val menu = follow<MRefundActivity>()
        showing(menu, "Solicitar reembolso")
        showing(menu, "Mis reembolsos")
        tap(menu, "Descargar formatos")
        assertEquals(MRefundDownloadFormActivity::class.java.name, nextIntent().component!!.className)

        // Opened again without iniView, the intro finishes at once and the menu follows.
        assertTrue(open<MRefundIndicationActivity>(1021, "Reembolsos").isFinishing)
        showing(follow<MRefundActivity>(), "Solicitar reembolso")
    }

    @Test
    fun refundIsSentThenListedByState() {
        logIn("12345678")
        val form = open<MRefundFormActivity>(1112, "Solicitar reembolso")
        showing(form, "+ Comprobantes de farmacia")
        val services = form.findViewById<Spinner>(RR.id.spTypeRefund)
        // Waits until the six service types have loaded. Entry 2 is "Emergencia", which is
        // selected below.
        waitFor("the services") { services.adapter?.takeIf { it.count == 6 } }
        assertEquals("Emergencia", services.adapter.getItem(2))
        form.type(RR.id.etEmail, "ana.quispe@example.com")
        form.type(RR.id.etAttentionCity, "Lima")
        form.click(RR.id.tvDate)
        confirmDate(form)
        // setSelection sets the spinners directly, without opening them.
        services.setSelection(2)
        form.findViewById<Spinner>(RR.id.spAttentionType).setSelection(1)
        // The first attach link is the form's own document. The pharmacy receipts group is opened
        // afterwards only to check the layout.
        attach(form, "formulario.pdf")
        tap(form, "+ Comprobantes de farmacia")
        assertAttachLinksOnePerLine(form)
        form.click(RR.id.btSend)
        // The server numbers this refund 3, and the list shows it as soon as it opens.
        showing(form, "Su solicitud de reembolso Nº 3 fue registrada.")
        tap(form, "Aceptar")
        assertTrue(form.isFinishing)

        val requests = open<MRefundRequestActivity>(1113, "Mis reembolsos")
        showing(requests, "Reembolso Nº 3")
        // ACEPTADA lists Nº 1 and not the new request.
        tap(requests, "ACEPTADA")
        showing(requests, "Reembolso Nº 1")
        assertFalse(screen(requests).contains("Reembolso Nº 3"))
    }

    @Test
    fun refundMissingFieldsShowTheirMessages() {
        logIn("12345678")
        val form = open<MRefundFormActivity>(1112, "Solicitar reembolso")
        showing(form, "+ Comprobantes de farmacia")
        form.click(RR.id.btSend)
        showing(form, "Ingresa tu correo electrónico")
        // A partial address such as "ana@" gets the format message, not the empty-field one.
        form.type(RR.id.etEmail, "ana@")
        form.click(RR.id.btSend)
        showing(form, "Correo electrónico incorrecto")
        form.type(RR.id.etEmail, "ana.quispe@example.com")
        form.type(RR.id.etAttentionCity, "Lima")
        form.click(RR.id.btSend)
        showing(form, "Ingresa fecha")
        form.click(RR.id.tvDate)
        confirmDate(form)
        form.click(RR.id.btSend)
        // The refund type must be picked. Index 1 is set below, and the form then asks for its
        // document.
        showing(form, "Seleccionar tipo de reembolso")
        form.findViewById<Spinner>(RR.id.spTypeRefund).setSelection(1)
        form.findViewById<Spinner>(RR.id.spAttentionType).setSelection(2)
        form.click(RR.id.btSend)
        showing(form, "Adjuntar formulario")
    }

    @Test
    fun downloadFormsAreTheInsurersAndEcuadorRefundsComeFromItsAdminUrl() {
        logIn("12345678")
        val forms = open<MRefundDownloadFormActivity>(1114, "Descargar formatos")
        showing(forms, "Declaración jurada de gastos")
        tap(forms, "Solicitud de reembolso")
        // The insurer's form opens as a view intent on its own URL.
        assertEquals("https://www.intisalud.example/formatos/solicitud-reembolso.pdf", opened())

        // Logging in again as 45678901 switches the user for the rest of the test. This user's
        // insurer has no forms, and the refunds list shows Nº 2.
        logIn("45678901")
        showing(open<MRefundDownloadFormActivity>(1114, "Descargar formatos"), "No hay formatos disponibles para tu aseguradora.")
        showing(open<MRefundRequestActivity>(1113, "Mis reembolsos"), "Reembolso Nº 2")
    }

    @Test
    fun expiredSessionLogsOut() {
        logIn("12345678")
        // Tokens are revoked after login, so the list's first request fails and the app returns to
        // the login screen.
        server.revokeTokens()
        open<MRefundRequestActivity>(1113, "Mis reembolsos")
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun nutritionMenuOpensTipsMealPlansAndBalancedNutritionWithTheirLinks() {
        logIn("12345678")
        // Each sub-screen is followed from the menu, and its link is read from the view intent it
        // fires.
        val menu = open<MNutritionActivity>(1022, "Nutrición")
        showing(menu, "Diagnóstico nutricional")
        tap(menu, "Tips de nutrición")
        val tips = follow<MTipsNutritionActivity>()
        showing(tips, "Hidratación")
        // A tip's row opens its web page rather than a detail.
        tap(tips, "Bebe 2 litros de agua al día")
        assertEquals("https://www.nutricion.example/tips/hidratacion", opened())
        tap(menu, "Planes de alimentación")
        tap(follow<MMealPlansActivity>(), "Plan para personas con diabetes")
        assertEquals("https://www.nutricion.example/planes/diabetes.pdf", opened())
        tap(menu, "Alimentación balanceada")
        tap(follow<MBalancedNutritionActivity>(), "Guía del plato saludable")
        assertEquals("https://www.nutricion.example/guias/plato-saludable.pdf", opened())
    }

    @Test
    fun diagnosisGivesItsResultAndTheHistoryListsItFirst() {
        logIn("12345678")
        val diagnosis = open<MNutritionalDiagnosisActivity>(1121, "Diagnóstico nutricional")
        diagnosis.type(NR.id.etWeight, "70")
        diagnosis.type(NR.id.etHeight, "170")
        diagnosis.click(NR.id.rbMale)
        diagnosis.click(NR.id.btCalculate)
        // 70 kg and 170 cm give 70 / 1.70² ≈ 24.2. The state is shown under it, in one text split
        // by a newline.
        showing(diagnosis, "24.2\nNORMAL")
        showing(diagnosis, "53.5 kg")
        showing(diagnosis, "72.0 kg")
        // Back goes through the dispatcher, where AndroidX activities route back handling, and
        // idle() lets it settle before the tab is tapped.
        diagnosis.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(diagnosis, "Historial")
        showing(diagnosis, "25.8")
        val rows = diagnosis.findViewById<RecyclerView>(NR.id.rvHistoric)
        // Each row's value is its first text with a dot and no slash. The new 24.2 comes first,
        // ahead of the two earlier records.
        assertEquals(listOf("24.2", "25.8", "24.2"), (0 until rows.childCount).map { texts(rows.getChildAt(it)).first { t -> '.' in t && '/' !in t } })
        // The current state follows the newest record.
        assertEquals("Normal", diagnosis.findViewById<TextView>(NR.id.tvActualState).text.toString())
    }

    @Test
    fun deletingARecordAsksFirst() {
        logIn("12345678")
        val diagnosis = open<MNutritionalDiagnosisActivity>(1121, "Diagnóstico nutricional")
        tap(diagnosis, "Historial")
        showing(diagnosis, "Sobrepeso")
        val rows = diagnosis.findViewById<RecyclerView>(NR.id.rvHistoric)
        // The first row's delete icon opens a confirmation, which is read through the dialog's
        // window.
        rows.getChildAt(0).findViewById<View>(NR.id.ivDelete).performClick()
        idle()
        showing(diagnosis, "¿Deseas eliminar este registro?")
        tap(diagnosis, "Cancelar")
        // Cancelar keeps both records.
        assertEquals(2, rows.adapter!!.itemCount)
        rows.getChildAt(0).findViewById<View>(NR.id.ivDelete).performClick()
        idle()
        tap(diagnosis, "Aceptar")
        showing(diagnosis, "Registro eliminado.")
        // Removal is awaited until the adapter drops to one item.
        waitFor("the row removed") { rows.adapter!!.itemCount.takeIf { it == 1 } }
        // With 25.8 gone, the current state follows the remaining 24.2.
        assertEquals("Normal", diagnosis.findViewById<TextView>(NR.id.tvActualState).text.toString())
        // Leaving Historial and coming back reloads the list, and only 24.2 may remain.
        tap(diagnosis, "Calculadora")
        tap(diagnosis, "Historial")
        waitFor("the history read again") { screen(diagnosis).takeIf { "24.2" in it && "25.8" !in it } }
    }

    @Test
    fun emptyWeightOrHeightShowsTheAppsMessage() {
        logIn("12345678")
        val diagnosis = open<MNutritionalDiagnosisActivity>(1121, "Diagnóstico nutricional")
        // Messages come one at a time: weight first, then height, then sex.
        diagnosis.click(NR.id.btCalculate)
        showing(diagnosis, "Ingresa tu peso")
        diagnosis.type(NR.id.etWeight, "70")
        diagnosis.click(NR.id.btCalculate)
        showing(diagnosis, "Ingresa tu talla")
        diagnosis.type(NR.id.etHeight, "170")
        diagnosis.click(NR.id.btCalculate)
        showing(diagnosis, "Ingresa tu sexo")
    }
}

/** The device's documents as the system picker hands them over: a name per content URI. */
class Documents : ContentProvider() {
    /**
     * Always reports success, so setupContentProvider can create it.
     */
    override fun onCreate() = true
    /**
     * Returns one row with one column, whatever columns or selection are asked for. The display
     * name is the URI's last path segment.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Every URI reads as a PDF.
     */
    override fun getType(uri: Uri) = "application/pdf"
    /**
     * Writes are not supported: insert gives null, and delete and update change 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

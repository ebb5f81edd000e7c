/*
 * Drives the dashboard's document-fed screens end to end. Each test opens a screen from the
 * sections, waits for texts on screen and taps texts, ids or list rows. It then checks what
 * appears next, or the intent the app fires, read through opened() as "action data". The private
 * extensions wrap waitFor and tap: shown finds a visible TextView by exact text, shows and lacks
 * match substrings of the texts on screen, and row climbs from a text to its RecyclerView row.
 * Tests that change the server, by removing a document or revoking tokens, do so before the screen
 * loads.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.app.modules.bmiprovidernetwork.ui.MBmiProviderNetworkActivity
// One res for the app: every module's R holds every id.
import com.renrotix.app.modules.claimaon.R
import com.renrotix.app.modules.claimaon.ui.MClaimAonActivity
import com.renrotix.app.modules.coverageaon.ui.MCoverageAonActivity
import com.renrotix.app.modules.covidline.ui.MCovidLineActivity
import com.renrotix.app.modules.homecare.ui.MHomeCareActivity
import com.renrotix.app.modules.pharmacies.ui.MPharmaciesActivity
import com.renrotix.app.modules.sctr.ui.MSCTRActivity
import com.renrotix.app.modules.stayhome.ui.MStayHomeAonActivity
import com.renrotix.app.modules.vaccination.ui.MVaccinationActivity
import com.renrotix.mmodules.communicated.ui.MCommunicatedLandingActivity
import com.renrotix.mmodules.downloadplans.ui.MDownloadPlansLandingActivity
import com.renrotix.mmodules.exclusions.ui.MExclusionsLandingActivity
import com.renrotix.mmodules.health.MHealthActivity
import com.renrotix.mmodules.health.MHealthPlanServicesActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens fed by functionality documents and sub-menus, opened by tapping their tiles. */
@Config(qualifiers = "w360dp-h800dp")
class JsonScreensTest : DashboardAppTest() {

    /** The view showing [text], waited for. */
    private fun Activity.shown(text: String): View =
        waitFor("\"$text\" on screen") { find(window.decorView) { it is TextView && it.isShown && it.text.toString() == text } }

    /** Waits for [text] on screen and taps it (or the row holding it). */
    @JvmName("tapWhenShown")
    private fun Activity.tap(text: String) = tap(shown(text), text)

    /**
     * Waits until every wanted string is a substring of some text on screen. The takeIf yields
     * null until then, so one missing piece keeps the wait going. For example, "Médico en casa Un
     * médico general" passes only if a single text holds both parts in that order.
     */
    private fun Activity.shows(vararg wanted: String) = waitFor("${wanted.toList()} on screen") {
        texts(this).takeIf { shown -> wanted.all { w -> shown.any { it.contains(w) } } }
    }

    /**
     * Clicks the view with that id directly, without waiting for it to be shown. A missing id
     * gives a null view and fails the test. It then idles, so the caller's next check sees the
     * click's effects.
     */
    private fun Activity.tapId(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** The list row that shows [text]. */
    private fun Activity.row(text: String): View {
        // Climbs from the text's view to the direct child of the nearest RecyclerView, which is
        // the row that holds row-level controls. A text outside any list ends the climb with a
        // failed cast once the parent is no longer a View.
        var view = shown(text)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Checks once, with no waiting, by substring over every text on screen. So lacks("-") fails if
     * any text contains a hyphen anywhere.
     */
    private fun Activity.lacks(text: String) = assertFalse(texts(this).any { it.contains(text) })

    /** The next activity the app started, as "action data". */
    private fun opened(): String {
        val intent = nextIntent()
        return "${intent.action} ${intent.data}"
    }

    @Test
    fun claimsOpenTheWebDetailAndTheFormatsOfTheUsersInsurerAndCompany() {
        val claims = openFromSections<MClaimAonActivity>("Trámites")
        claims.shows("Procedimiento de reclamación", "Formatos de reclamación", "Libro de reclamaciones")
        claims.tap("Procedimiento de reclamación")
        // Waits for the WebView because the detail appears only after the tap. lastLoadedUrl is
        // what Robolectric's shadow records from loadUrl.
        val web = waitFor("the web detail") { claims.findViewById<WebView>(R.id.wvDetail) }
        assertEquals("https://portal.healthplan.example/reclamos/procedimiento", shadowOf(web).lastLoadedUrl)
        // Back returns to the list, so the next tap can find its rows.
        claims.onBackPressed()
        idle()
        claims.tap("Formatos de reclamación")
        claims.shows("Reembolsos", "Cartas de garantía", "Accidentes")
        claims.tap("Reembolsos")
        claims.shows("Solicitud de reembolso", "Declaración jurada")
        claims.tap("Declaración jurada")
        // The format's PDF goes to the system as a view intent rather than opening inside the app.
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/formatos/201/declaracion-jurada.pdf", opened())
    }

    @Test
    fun coverageShowsThePlansCoveragesAndADetailWithExpandableRows() {
        val coverage = openFromSections<MCoverageAonActivity>("Coberturas")
        coverage.tap("Hospitalización")
        coverage.shows("Plan Salud Integral", "$100,000.00", "Habitación y alimentación", "90%")
        coverage.lacks("Habitación individual estándar.")
        // Clicks the expand control inside the row itself. The description stays hidden until
        // then, as the lacks check just above confirms.
        coverage.row("Habitación y alimentación").findViewById<View>(R.id.viewAction).performClick()
        coverage.shows("Habitación individual estándar.")
    }

    @Test
    fun screensRecreatedByAConfigurationChangeStillShowTheirData() {
        // The activity and its fragment are new; the fragment's view model is kept.
        mapOf("Coberturas" to "Hospitalización", "Farmacias" to "Farmacias de la red", "Quédate en casa" to "Médico en casa",
            "Vacunación" to "Campaña de vacunación 2025", "Nutrición" to "Diagnóstico nutricional",
            "Reembolsos" to "Tienes 90 días desde la atención para solicitarlo.").forEach { (tile, text) ->
            tap(sectionsTile(tile), tile)
            // Robolectric does not launch started activities, so the test builds the target
            // itself. It uses the component of the next intent and passes that intent along with
            // its extras.
            val intent = nextIntent()
            // The unchecked cast holds as long as each tile starts an Activity subclass. setup()
            // takes the activity through create, start and resume.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            idle()
            screen.get().shows(text)
            // recreate() rebuilds the activity as a configuration change would. The text must
            // reappear without a fresh tap.
            screen.recreate()
            idle()
            screen.get().shows(text)
        }
    }

    @Test
    fun covidLineShowsItsTextsAndTheNumberAndPreviewOpenTheirLinks() {
        val covid = openFromSections<MCovidLineActivity>("Línea COVID")
        covid.shows("orientación médica gratuita", "Escríbenos si tienes fiebre", "Conoce las medidas")
        // The number is shown with spaces. The link drops them and puts 51 in front, so "987 000
        // 111" becomes wa.me/51987000111.
        covid.tap("987 000 111")
        assertEquals("${Intent.ACTION_VIEW} https://wa.me/51987000111", opened())
        // The preview image is clicked by id, since it has no text to find.
        covid.tapId(R.id.ivPreview)
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/covid/prevencion", opened())
    }

    @Test
    fun homeCareListsTheInsurersBenefitsAndATapDialsIt() {
        val care = openFromSections<MHomeCareActivity>("Atención a domicilio")
        care.shows("Médico a domicilio", "Toma de muestras a domicilio")
        care.tap("Ambulancia")
        // The Ambulancia row opens the dialer through ACTION_DIAL, not a view intent.
        assertEquals("${Intent.ACTION_DIAL} tel:017001503", opened())
    }

    @Test
    fun sctrShowsItsRowsAndTheDownloadOpensItsLink() {
        val sctr = openFromSections<MSCTRActivity>("SCTR")
        sctr.shows("Seguro Complementario de Trabajo de Riesgo", "accidentes de trabajo", "Central de emergencias", "Clínicas afiliadas", "01 700 1235")
        // Every text is checked: no text may contain a hyphen at all, not only a text equal to
        // "-".
        sctr.lacks("-")
        sctr.tapId(R.id.ivBtDownload)
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/sctr/constancia.pdf", opened())
        // The shown "01 700 1234" becomes tel:017001234 with the spaces removed. It goes out as a
        // view intent, not a dial.
        sctr.tap("01 700 1234")
        assertEquals("${Intent.ACTION_VIEW} tel:017001234", opened())
    }

    @Test
    fun stayHomeOpensTheDetailOrThePharmacyLogosByType() {
        val stay = openFromSections<MStayHomeAonActivity>("Quédate en casa")
        stay.tap("Médico en casa")
        stay.shows("Médico en casa Un médico general", "Condiciones del servicio", "Llama al 01 700 1500", "¿Qué incluye?")
        // "¿Qué incluye?" starts open; a tap on it closes it.
        stay.shows("Receta médica")
        // The section's control is found inside its own row and tapped. idle() lets the row
        // collapse before the single lacks check.
        tapShown(stay.row("¿Qué incluye?").findViewById(R.id.viewAction))
        idle()
        stay.lacks("Receta médica")
        // Back leaves the detail and returns to the list of services.
        stay.onBackPressed()
        stay.tap("Telepsicología")
        stay.shows("Próximamente")
        stay.tap("Medicinas a domicilio")
        // Waits until the logo list has exactly two rows, then clicks the first. The detail that
        // follows belongs to that pharmacy.
        waitFor("the pharmacy logos") { stay.findViewById<RecyclerView>(R.id.rvPharmacy)?.takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
        idle()
        stay.shows("Boticas Andinas Pide tus medicinas", "Pedido mínimo S/ 20", "Pedidos 987000222")
    }

    @Test
    fun vaccinationShowsItsTextsInTheirColoursAndTheEmailOpensAMail() {
        val app = RuntimeEnvironment.getApplication()
        // A mail app on the device, which the app looks for before sending the intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Mail" } })
        val vaccination = openFromSections<MVaccinationActivity>("Vacunación")
        vaccination.shows("Campaña de vacunación 2025", "Protege a tu familia", "Lleva tu documento", "sujetas a disponibilidad")
        // Colours are compared as packed ints: parseColor turns "#1565C0" into the same form that
        // currentTextColor reports.
        assertEquals(Color.parseColor("#1565C0"), vaccination.findViewById<TextView>(R.id.tvTitle).currentTextColor)
        assertEquals(Color.parseColor("#C62828"), vaccination.findViewById<TextView>(R.id.tvDescriptionFour).currentTextColor)
        vaccination.tap("vacunas@healthplan.example")
        val mail = nextIntent()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // single() also checks that the EXTRA_EMAIL array holds exactly one address.
        assertEquals("vacunas@healthplan.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun bmiProviderNetworkListsItsSubMenuAndARowOpensItsLink() {
        val bmi = openFromSections<MBmiProviderNetworkActivity>("Red de proveedores BMI")
        bmi.shows("Red de clínicas", "Red de ópticas")
        bmi.tap("Red de laboratorios")
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/red/laboratorios", opened())
    }

    @Test
    fun pharmaciesListSearchMapAndDetailWithContacts() {
        val pharmacies = openFromSections<MPharmaciesActivity>("Farmacias")
        pharmacies.tap("Programa de descuentos")
        pharmacies.shows("Próximamente")
        pharmacies.tap("Farmacias de la red")
        pharmacies.shows("Boticas Andinas Miraflores", "Salud Total San Isidro", "Boticas Andinas Surco")
        var map: MapboxMap? = null
        // getMapAsync delivers the map in a callback. The idle() below lets that callback run, so
        // map is set before it is read.
        pharmacies.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        idle()
        // One marker per pharmacy, in the same order as the list.
        assertEquals(listOf("Boticas Andinas Miraflores", "Salud Total San Isidro", "Boticas Andinas Surco"), map!!.markers.map { it.title })
        // Typing lower-case "surco" keeps "Boticas Andinas Surco", so the filter ignores case. The
        // list and the map markers both shrink to that one entry.
        pharmacies.findViewById<TextView>(R.id.etSearch).text = "surco"
        idle()
        pharmacies.lacks("Salud Total San Isidro")
        assertEquals(listOf("Boticas Andinas Surco"), map!!.markers.map { it.title })
        pharmacies.tap("Boticas Andinas Surco")
        pharmacies.shows("Av. Primavera 880, Santiago de Surco", "Teléfono: 012718899", "Marco Ríos", "Jefe de tienda")
        // The call button dials the number shown as "Teléfono: 012718899".
        pharmacies.tapId(R.id.btCall)
        assertEquals("${Intent.ACTION_DIAL} tel:012718899", opened())
    }

    @Test
    fun communiquesShowTheCardsOfTheUsersCompanyAndACardOpensItsLink() {
        val communiques = openFromSections<MCommunicatedLandingActivity>("Comunicados")
        communiques.shows("Nuevas clínicas en la red", "Se suman tres clínicas", "2025-04-02")
        communiques.tap("Campaña de vacunación")
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/comunicados/201/campana-vacunacion", opened())
    }

    @Test
    fun planDownloadsOpenALinkOrTheDocuments() {
        val downloads = openFromSections<MDownloadPlansLandingActivity>("Descarga de planes")
        downloads.tap("Condiciones de Plan Salud Integral")
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/planes/101/condiciones.pdf", opened())
        downloads.tap("Formularios del plan")
        downloads.shows("Solicitud de reembolso")
        downloads.tap("Inclusión de dependientes")
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/planes/101/inclusion-dependiente.pdf", opened())
    }

    @Test
    fun exclusionsOfTheInsurerAndTheirDetail() {
        val exclusions = openFromSections<MExclusionsLandingActivity>("Exclusiones")
        exclusions.shows("Enfermedades preexistentes")
        exclusions.lacks("Exclusiones oncológicas")
        exclusions.tap("Exclusiones generales")
        exclusions.shows("No están cubiertos los gastos por:", "Tratamientos estéticos o cosméticos.", "b)")
    }

    @Test
    fun healthMenuOpensPlanServicesAndAServiceOpensTheProviders() {
        val health = openFromSections<MHealthActivity>("Mi salud")
        health.shows("Médicos", "Beneficios especiales")
        health.tap("Servicios del plan")
        val services = follow<MHealthPlanServicesActivity>()
        services.shows("Consulta ambulatoria", "Odontología")
        // The plan's services only: Ecuador's plan alone covers this one.
        services.lacks("Honorarios médicos")
        services.tap("Laboratorio")
        val providers = nextIntent()
        // The providers screen is checked by class name only and never started. The service's id
        // travels as a long extra; the default of 0 would mean it is missing.
        assertEquals("com.renrotix.mmodules.mhealth.providers.MProvidersActivity", providers.component!!.className)
        assertEquals(4L, providers.getLongExtra("SERVICE_ID_ARG", 0))
    }

    @Test
    fun theEntriesShownAreThoseOfTheUsersPlanInsurerAndCompany() {
        // With document 45678901 as the user, the claim formats and the plan downloads differ from
        // those of the default user.
        val claims = openFromSections<MClaimAonActivity>("Trámites", "45678901")
        claims.tap("Formatos de reclamación")
        claims.shows("Emergencias")
        claims.lacks("Accidentes")
        openFromSections<MDownloadPlansLandingActivity>("Descarga de planes", "45678901").shows("Condiciones de Plan Médico Familiar")
    }

    @Test
    fun aFunctionalityWithoutDocumentShowsTheServersMessage() {
        // With the server's entry "1003" removed before opening, the Línea COVID screen has no
        // document and shows the server's message instead.
        server.json.jsons.remove("1003")
        openFromSections<MCovidLineActivity>("Línea COVID").shows("Esta funcionalidad no tiene contenido disponible.")
    }

    @Test
    fun aTokenTheServerNoLongerKnowsLogsOutToTheLoginScreen() {
        for (name in listOf("Trámites", "Farmacias", "Exclusiones")) {
            // The tile is found before the tokens are revoked. Each round revokes again, so every
            // screen's first request meets an unknown token.
            val tile = sectionsTile(name)
            server.revokeTokens()
            tap(tile, name)
            // The screen the tile started is run so that its request can fail. The login intent it
            // then fires is the next one.
            follow<Activity>()
            assertEquals("com.renrotix.app.modules.authentication.LoginActivity", nextIntent().component!!.className)
            // The stored session is cleared too, not only the screen switched.
            assertFalse(MDataInjector.getInstance().providePreferences().isActiveSession())
        }
    }
}

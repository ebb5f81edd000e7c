/*
 * Drives the provider and special-benefit screens under Robolectric. Each test logs in, opens a
 * screen through the app's navigation by a functionality code or a view name, then waits for
 * texts, list rows or map markers before asserting on them. The open and providersOfOutpatientCare
 * helpers produce the activities that the row, marker and filter helpers read. follow() is called
 * right after each step that launches a screen, so the steps must keep their order. The device
 * location comes from the shadowed LocationManager, which must be seeded before the providers
 * screen is opened.
 */
package com.renrotix.wlapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.mmodules.health.MHealthPlanServicesActivity
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity
import com.renrotix.mmodules.mhealth.providers.MProvidersActivity
import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.mmodules.mhealth.specialbenefits.MSpecialBenefitsActivity
import com.renrotix.v4.mcore.domain.MProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.renrotix.mmodules.health.R as HealthR
import com.renrotix.mmodules.mhealth.doctors.R as DoctorsR
import com.renrotix.mmodules.mhealth.specialbenefits.R as BenefitsR

/** Providers near the device, their filter and detail, and the special benefits. */
@Config(qualifiers = "w400dp-h1600dp")
class ProvidersTest : AppTest() {

    /** Logs in with the one-plan account and opens a screen as the dashboard's menu does. */
    private fun <T : Activity> open(functionality: Int, bundle: Bundle = Bundle(), view: String? = null, logIn: Boolean = true): T {
        // Logging in is optional so a test can first put the session into a state of its own, as
        // the expired-token test does before calling with logIn = false.
        if (logIn) logIn("12345678")
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        // A bare, set-up Activity serves only as the context that the navigation call starts the
        // next screen from.
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        // runCatching turns a throwing goToActivity into null, so waitFor keeps retrying while the
        // app's config is not ready instead of failing the test.
        waitFor("the app's config") {
            runCatching {
                // A null view routes by the numeric functionality code; otherwise only the view
                // name is passed and functionality is ignored, which is why the detail test passes
                // 0.
                if (view == null) app.navigation.goToActivity(menu, bundle, functionality, false)
                else app.navigation.goToActivity(menu, bundle, view, false)
            }.getOrNull()
        }
        // T is fixed by the caller, e.g. open<MSpecialBenefitsActivity>(1023) returns that
        // activity.
        return follow()
    }

    /**
     * Matches by substring, so a text with extra words around the expected one still counts.
     */
    private fun shows(activity: Activity, text: String) =
        waitFor("\"$text\" on screen") { texts(activity).firstOrNull { it.contains(text) } }

    /**
     * Reads only the rows laid out as children, not every adapter item, which is why providers()
     * also checks the adapter's itemCount.
     */
    private fun rows(list: RecyclerView, title: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(title).text.toString() }

    /**
     * Clicks the whole row whose texts include an exact match for text, waiting until such a row
     * is laid out.
     */
    private fun click(list: RecyclerView, text: String) =
        waitFor("row $text") { (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).contains(text) } }.performClick()

    /** The device at Miraflores, Lima, with location allowed; then the providers of "Consulta ambulatoria". */
    private fun providersOfOutpatientCare(): MProvidersActivity {
        val app = RuntimeEnvironment.getApplication()
        // Either permission is enough for the location client; without one its tasks fail with a
        // SecurityException and no position reaches the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The time is set to now because the client picks, among all providers, the last-known
        // location with the newest time.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.1219; longitude = -77.0297; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        val services = open<MHealthPlanServicesActivity>(1019)
        click(services.findViewById(HealthR.id.recyclerView), "Consulta ambulatoria")
        return follow()
    }

    /**
     * Both the laid-out rows and the adapter's itemCount must equal expected, so a list that is
     * still filtering or binding keeps the wait going.
     */
    private fun providers(activity: Activity, expected: Int): List<String> = waitFor("$expected providers") {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        rows(list, R.id.textViewTitle).takeIf { it.size == expected && list.adapter!!.itemCount == expected }
    }

    private fun markers(activity: Activity, expected: Int): List<String> {
        var map: MapboxMap? = null
        // getMapAsync hands over the map in a callback, so map stays null and the wait keeps
        // polling until that callback has run; each marker needs a title, else the !! throws.
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        return waitFor("$expected markers") { map?.markers?.takeIf { it.size == expected }?.map { it.title!! } }
    }

    @Test
    fun providersOfAServiceNearTheDeviceWithMarkersAndSearch() {
        val providers = providersOfOutpatientCare()
        shows(providers, "Consulta ambulatoria")
        // The order of the first three rows is asserted, which ties the test to how the list is
        // sorted for the seeded position.
        val nearest = providers(providers, 6)
        assertEquals(listOf("Clínica Miraflores", "Clínica San Borja", "Centro Médico Jesús María"), nearest.take(3))
        assertEquals("Cubre : 70%", providers.findViewById<TextView>(R.id.tvCoverage).text.toString())
        assertTrue("S/ 45" in texts(providers))
        // Sets are compared because the marker order need not follow the row order.
        assertEquals(nearest.toSet(), markers(providers, 6).toSet())

        val search = providers.findViewById<TextView>(R.id.etSearch)
        search.text = "Cl"
        // idle() lets the text-change handling run before the count is read; without it the check
        // could pass before any filtering happened.
        idle()
        assertEquals(6, providers(providers, 6).size)
        // The lower-case query matches a capitalised name, so the search ignores case, and the map
        // markers are narrowed along with the rows.
        search.text = "san bo"
        assertEquals(listOf("Clínica San Borja"), providers(providers, 1))
        assertEquals(listOf("Clínica San Borja"), markers(providers, 1))

        click(providers.findViewById(R.id.recyclerView), "Clínica San Borja")
        shows(follow<MProviderDetailActivity>(), "Av. Guardia Civil 337, San Borja")
    }

    /**
     * location and service are spinner positions, not ids; position 0 applies no restriction on
     * that field.
     */
    private fun filter(providers: Activity, location: Int, service: Int, type: String?) {
        providers.findViewById<View>(R.id.imageViewFilter).performClick()
        // The dialog is a child of the fragment in R.id.fragment and is found by its tag; waiting
        // on its view covers the time until it is created.
        val dialog = waitFor("the filter dialog") {
            (providers as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.findFragmentByTag("MProviderFilterDialog")?.view
        }
        val locations = dialog.findViewById<Spinner>(R.id.spinnerLocationDepartment)
        val services = dialog.findViewById<Spinner>(R.id.spinnerCoverage)
        val types = dialog.findViewById<RecyclerView>(R.id.recyclerViewProvider)
        // Selections wait until all three lists are filled (4 locations, 6 services, 5 types);
        // takeIf turns false into null so the wait goes on.
        waitFor("the choices") { (locations.adapter.count == 4 && services.adapter.count == 6 && types.adapter!!.itemCount == 5).takeIf { it } }
        assertTrue(texts(dialog).containsAll(listOf("Departamento", "Cobertura", "Tipo de proveedor")))
        // The dialog must span more than half the screen, e.g. over 200 of 400 dp.
        assertTrue("the filter is ${dialog.width} px wide", 2 * dialog.width > dialog.resources.displayMetrics.widthPixels)
        locations.setSelection(location)
        services.setSelection(service)
        type?.let { click(types, it) }
        // Lets the spinner and type selections settle before Apply reads them.
        idle()
        tapShown(dialog.findViewById(R.id.btApply))
    }

    @Test
    fun filterDialogNarrowsByLocationServiceAndType() {
        val providers = providersOfOutpatientCare()
        providers(providers, 6)
        filter(providers, location = 2, service = 0, type = null) // Arequipa
        // The outer wait also requires that exact name, since providers(providers, 1) alone would
        // accept any single row.
        waitFor("Arequipa's") { providers(providers, 1).takeIf { it == listOf("Clínica Arequipa") } }
        // Location goes back to 0, and only the laboratory is left, so each apply replaces the
        // previous filter instead of adding to it.
        filter(providers, location = 0, service = 4, type = "Laboratorio") // any location, Laboratorio
        waitFor("the laboratory") { providers(providers, 1).takeIf { it == listOf("Laboratorio Central Lima") } }
        assertEquals(listOf("Laboratorio Central Lima"), markers(providers, 1))
    }

    @Test
    fun providerDetailShowsCoveragesCallWebAndSpecialtiesThatOpenTheirDoctors() {
        // Only idSupplier is set, so the name, phone and coverages checked below must be loaded by
        // the detail screen from that id.
        val provider = MProvider().copy(idSupplier = 201L)
        val detail = open<MProviderDetailActivity>(0, bundleOf("MPROVIDER" to provider), "renrotix.providers.detail")
        shows(detail, "Llamar: +51 1 4755000")
        val shown = texts(detail)
        assertTrue(shown.containsAll(listOf("Clínica San Borja", "1 Like", "Consulta ambulatoria", "Cubre : 80%", "Deducible : S/ 30", "Hospitalización", "Laboratorio")))

        val phone = detail.findViewById<TextView>(R.id.phoneTextView)
        // The shown number is a link; clicking its single URL span sends a tel: intent with the
        // spaces removed, e.g. "+51 1 4755000" becomes tel:+5114755000.
        phone.urls.single().onClick(phone)
        assertEquals("tel:+5114755000", nextIntent().dataString)
        detail.findViewById<View>(R.id.webButton).performClick()
        val web = nextIntent()
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://clinicasanborja.example", web.dataString)

        // The specialties tab reuses R.id.recyclerView, so the list is looked up after the tab is
        // clicked.
        detail.findViewById<View>(R.id.specialtiesTabTextView).performClick()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Cardiología", "Ginecología", "Medicina general", "Pediatría"),
            waitFor("the specialties") { rows(list, R.id.specialtyTextView).takeIf { it.size == 4 } })
        click(list, "Cardiología")
        val doctors = follow<MDoctorsActivity>()
        shows(doctors, "Carlos Ramírez Soto")
        val names = rows(doctors.findViewById(DoctorsR.id.rvDoctors), DoctorsR.id.textViewTitle)
        assertEquals(listOf("Carlos Ramírez Soto"), names)
        // The doctors screen takes the chosen specialty as its title and hides its own search
        // field.
        assertEquals("Cardiología", doctors.title.toString())
        assertEquals(View.GONE, doctors.findViewById<View>(DoctorsR.id.etSearch).visibility)
    }

    @Test
    fun specialBenefitsFilterAndShowContentsAndTheirTables() {
        val benefits = open<MSpecialBenefitsActivity>(1023)
        val list = benefits.findViewById<RecyclerView>(BenefitsR.id.recyclerview)
        val all = listOf("Chequeo preventivo anual", "Programa de maternidad", "Salud dental")
        assertEquals(all, waitFor("the benefits") { rows(list, BenefitsR.id.textViewTitle).takeIf { it.size == 3 } })
        val search = benefits.findViewById<TextView>(BenefitsR.id.etSearch)
        // A single letter does not narrow the list, while "MA" keeps only the title containing it,
        // whatever its case.
        search.text = "m"
        idle()
        assertEquals(all, rows(list, BenefitsR.id.textViewTitle))
        search.text = "MA"
        idle()
        assertEquals(listOf("Programa de maternidad"), rows(list, BenefitsR.id.textViewTitle))

        click(list, "Programa de maternidad")
        shows(benefits, "Control prenatal")
        // The same recyclerview now shows the benefit's contents, so it is looked up again before
        // a content is opened.
        click(benefits.findViewById(BenefitsR.id.recyclerview), "Control prenatal")
        shows(benefits, "Desde la confirmación del embarazo.")
        assertTrue(texts(benefits).containsAll(listOf("Controles", "Prestación", "Cobertura", "Copago", "Control mensual", "100%", "Ecografía", "S/ 20")))
    }

    @Test
    fun anExpiredSessionShowsItsMessageInsteadOfBenefits() {
        logIn("12345678")
        // The tokens are revoked after logging in, so open must not log in again and get fresh
        // ones.
        server.revokeTokens()
        val benefits = open<MSpecialBenefitsActivity>(1023, logIn = false)
        shows(benefits, "Token expirado")
        // On the error the list stays empty, with no benefits left from before.
        assertEquals(0, benefits.findViewById<RecyclerView>(BenefitsR.id.recyclerview).adapter!!.itemCount)
    }
}

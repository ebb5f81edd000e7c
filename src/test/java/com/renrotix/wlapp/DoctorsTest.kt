/*
 * Tests the doctors module: the directory list and its search, the filter dialog, a doctor's
 * detail with likes, calls, hours and a clinic map, and the schedule search that ends in a
 * filtered directory. The directory is opened through the application's navigation call with
 * functionality 1024, retried until the app's configuration has loaded. The schedule is reached
 * from the Sections menu, as a user would. Helpers read doctor names from the rows the list has
 * laid out and wait until that count matches the adapter's item count, so the tall screen must
 * keep every row visible. Choosers that the schedule starts are run by hand, and their results are
 * handed back to it.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.timepicker.MaterialTimePicker
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.mmodules.mhealth.doctors.MDoctorSettingsDialog
import com.renrotix.mmodules.health.MHealthActivity
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.schedule.MDoctorScheduleActivity
import com.renrotix.mmodules.mhealth.providers.MProviderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Doctors: the directory, its filter, a doctor's detail and the schedule search. */
@Config(qualifiers = "w400dp-h1600dp")
class DoctorsTest : DashboardAppTest() {

    /** Logs in with the one-plan account and opens a screen as the dashboard's menu does. */
    private fun <T : Activity> open(functionality: Int, bundle: Bundle = Bundle()): T {
        logIn("12345678")
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        // The menu's call, from an activity, once the app's config is loaded.
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        // runCatching turns a failing navigation call into null so waitFor retries; any non-null
        // result ends the wait.
        waitFor("the app's config") { runCatching { app.navigation.goToActivity(menu, bundle, functionality, false) }.getOrNull() }
        // The navigation call only records the start; follow() returns the activity it asked for.
        return follow()
    }

    /**
     * Substring match: the first screen text containing text is returned.
     */
    private fun shows(activity: Activity, text: String) =
        waitFor("\"$text\" on screen") { texts(activity).firstOrNull { it.contains(text) } }

    /**
     * Only rows the RecyclerView has laid out are read, in display order; the tall configuration
     * keeps all of them on screen.
     */
    private fun names(activity: Activity): List<String> = activity.findViewById<RecyclerView>(R.id.rvDoctors).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }

    /**
     * Both counts must agree, so rows still showing old data while the adapter already holds new
     * data keep the wait going.
     */
    private fun doctors(expected: Int, activity: Activity): List<String> =
        waitFor("$expected doctors") { names(activity).takeIf { it.size == expected && activity.findViewById<RecyclerView>(R.id.rvDoctors).adapter!!.itemCount == expected } }

    /**
     * Focus first, then text, the order a user typing in the field produces.
     */
    private fun Activity.search(text: String) = findViewById<TextView>(R.id.etSearch).run { requestFocus(); setText(text) }

    private fun Activity.row(text: String): View {
        val list = findViewById<RecyclerView>(R.id.rvDoctors)
        // The first laid-out row with any text containing the given text.
        return waitFor("row $text") { (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).any { t -> t.contains(text) } } }
    }

    /**
     * The first fragment under the navigation host; the filter dialog is attached to its child
     * fragment manager.
     */
    private val Activity.navFragment: Fragment
        get() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first()

    @Test
    fun directoryListsDoctorsAndSearchesFromThreeLetters() {
        val doctors = open<MDoctorsActivity>(1024)
        assertEquals(11, doctors(11, doctors).size)
        assertTrue("Carlos Ramírez Soto" in names(doctors))
        // Two letters do not filter, so all eleven stay; from three letters the list narrows, an
        // unmatched query empties it, and clearing the field restores it.
        doctors.search("ca")
        idle()
        assertEquals(11, doctors(11, doctors).size)
        doctors.search("car")
        assertEquals(listOf("Carlos Ramírez Soto", "Miguel Vargas Cruz", "Carmen Rivas Díaz").sorted(), doctors(3, doctors).sorted())
        doctors.search("zzz")
        doctors(0, doctors)
        doctors.search("")
        doctors(11, doctors)
    }

    @Test
    fun filterDialogNarrowsByLocationAndSpecialty() {
        val doctors = open<MDoctorsActivity>(1024)
        doctors(11, doctors)
        // Opens the filter dialog through the options menu item.
        shadowOf(doctors).clickMenuItem(R.id.action_settings_doctor)
        val dialog = waitFor("the filter dialog") {
            doctors.navFragment.childFragmentManager.findFragmentByTag(MDoctorSettingsDialog.TAG)?.view
        }
        val locations = dialog.findViewById<Spinner>(R.id.spLocationDepartment)
        val specialties = dialog.findViewById<Spinner>(R.id.spSpecialty)
        waitFor("locations and specialties") { (locations.adapter?.count == 4 && specialties.adapter?.count == 8).takeIf { it } }
        assertEquals("Todos", locations.adapter.getItem(0))
        assertTrue(texts(dialog).containsAll(listOf("Departamento", "Especialidad")))
        locations.setSelection(1) // Lima
        specialties.setSelection(4) // Medicina general
        tapShown(dialog.findViewById(R.id.btApply))
        assertEquals(listOf("Carmen Rivas Díaz", "Lucía Torres Medina"), doctors(2, doctors).sorted())
    }

    @Test
    fun detailLikesCallsAndShowsHoursAndClinicsOnTheMap() {
        val doctors = open<MDoctorsActivity>(1024)
        // Tapping a row opens the doctor's detail within the same activity; its CMP number
        // confirms which doctor it is.
        doctors.row("Carlos Ramírez Soto").performClick()
        shows(doctors, "CMP. 23451")
        val like = doctors.findViewById<TextView>(R.id.tvLike)
        // The like count is read only once its view is visible and shows 2; one tap must raise it
        // to 3.
        waitFor("the likes") { like.text.takeIf { like.visibility == View.VISIBLE && it == "2 Likes" } }
        like.performClick()
        waitFor("the like counted") { like.text.takeIf { it == "3 Likes" } }

        // The clinic call opens the dialer with a tel: URI.
        tapShown(doctors.findViewById(R.id.btCallClinic))
        val call = nextIntent()
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:987100301", call.dataString)

        // The hours are grouped by clinic, each with its days and time ranges.
        shows(doctors, "Horarios: Clínica San Borja")
        assertTrue(texts(doctors).containsAll(listOf("Lunes", "Miercoles", "08:00 a 12:00", "Horarios: Clínica Miraflores", "Viernes", "15:00 a 19:00")))

        // Page 1 of the pager holds the map.
        doctors.findViewById<ViewPager2>(R.id.vpFragments).currentItem = 1
        val mapView = waitFor("the map") { doctors.findViewById<MapView>(R.id.mapView) }
        var map: MapboxMap? = null
        // The map arrives through a callback, and its markers are polled until both clinics are
        // placed.
        mapView.getMapAsync { map = it }
        val markers = waitFor("two markers") { map?.markers?.takeIf { it.size == 2 } }
        // Markers keep the clinics' order, and each title is a clinic name.
        assertEquals(listOf("Clínica San Borja", "Clínica Miraflores"), markers.map { it.title })
        // The listener is called directly, as a marker tap would; the second marker opens that
        // clinic's provider detail.
        map!!.onMarkerClickListener!!.onMarkerClick(markers[1])
        shows(follow<MProviderDetailActivity>(), "Clínica Miraflores")

        // The next read shows the like.
        shows(open<MDoctorsActivity>(1024), "3 Likes")
    }

    /**
     * Opens the time picker for field, sets hour on it and confirms with OK; for example, hour 9
     * shows as 09:00 in the field.
     */
    private fun pickTime(activity: FragmentActivity, field: Int, hour: Int) {
        tapShown(activity.findViewById(field))
        // The picker is answered before its first drawing (Material's shape outlines are slow here).
        activity.supportFragmentManager.executePendingTransactions()
        // last() takes the most recently added picker when earlier ones are still attached.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().last()
        // The hour is set by reflection, through the picker's private time field and its
        // setHourOfDay method; if the library renames either, getDeclaredField or getMethod
        // throws.
        val time = MaterialTimePicker::class.java.getDeclaredField("time").apply { isAccessible = true }.get(picker)
        time.javaClass.getMethod("setHourOfDay", Int::class.java).apply { isAccessible = true }.invoke(time, hour)
        picker.view!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
    }

    /** Starts the activity the schedule asked for, taps [rows] in its list and goes back with the result. */
    private fun choose(schedule: Activity, list: Int, vararg rows: String): Activity {
        // The intent the schedule just started, which Robolectric records without opening.
        val request = nextIntent()
        // Typed as a plain Activity, so any chooser class fits.
        val chooser = start<Activity>(request)
        for (row in rows) {
            val view = waitFor("row $row") {
                val rv = chooser.findViewById<RecyclerView>(list)
                (0 until rv.childCount).map(rv::getChildAt).firstOrNull { texts(it).contains(row) }
            }
            // Rows are tapped in the order given, so the cap on choices is tested with the last
            // row.
            view.performClick()
            idle()
        }
        (chooser as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // The back press ends the chooser; its result code and intent are then delivered to the
        // schedule as the result of the original request.
        shadowOf(schedule).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        idle()
        // Returned so callers can read what the chooser showed, such as its limit message.
        return chooser
    }

    @Test
    fun scheduleSearchFindsDoctorsByDayHoursClinicsAndSpecialties() {
        val health = openFromSections<MHealthActivity>("Mi salud")
        // The sub-menu entry is waited for until shown, then tapped from that view.
        tap(waitFor("the sub-menu") { find(health.window.decorView) { it is TextView && it.isShown && it.text == "Horarios médicos" } }, "Horarios médicos")
        val schedule = follow<MDoctorScheduleActivity>()
        // The day buttons run from Monday to Sunday.
        assertEquals(listOf("L", "M", "M", "J", "V", "S", "D"), texts(schedule.findViewById(R.id.linearLayoutDays)))
        tapShown(schedule.findViewById(R.id.dayMonButton))
        pickTime(schedule, R.id.tvStarHour, 9)
        // Monday with a 09:00 to 13:00 window.
        pickTime(schedule, R.id.tvEndHour, 13)
        assertEquals("09:00", schedule.findViewById<TextView>(R.id.tvStarHour).text.toString())

        tapShown(schedule.findViewById(R.id.tvSearchMedicalCenter))
        val centres = choose(schedule, R.id.recyclerView, "Clínica San Borja", "Centro Médico Jesús María", "Clínica Miraflores", "Laboratorio Central Lima")
        // The fourth centre is refused with a message that at most three medical centres can be
        // chosen.
        assertTrue(texts(centres).any { it == "Solo puede seleccionar 3 centros médicos" })
        tapShown(schedule.findViewById(R.id.tvSearchSpecialty))
        // The same cap applies to specialties, so the fourth is not kept.
        choose(schedule, R.id.recyclerView, "Cardiología", "Medicina general", "Pediatría", "Oftalmología")
        val chosen = texts(schedule)
        assertTrue(chosen.containsAll(listOf("Clínica San Borja", "Centro Médico Jesús María", "Clínica Miraflores", "Cardiología", "Medicina general", "Pediatría")))
        // Neither fourth choice appears on the schedule.
        assertFalse(chosen.contains("Laboratorio Central Lima") || chosen.contains("Oftalmología"))

        // The search opens the directory filtered by the chosen day, hours, centres and
        // specialties.
        tapShown(schedule.findViewById(R.id.btnSearch))
        val found = follow<MDoctorsActivity>()
        // Monday 09:00-13:00 at those clinics: Ramírez (08-12 San Borja), Torres (08-14 Jesús María);
        // Fernández (San Borja) is there from 14:00 only.
        assertEquals(listOf("Carlos Ramírez Soto", "Lucía Torres Medina"), doctors(2, found).sorted())
    }
}

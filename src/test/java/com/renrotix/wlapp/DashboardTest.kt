/*
 * Holds the shared base for the dashboard tests and the dashboard's own tests. DashboardAppTest
 * grants the default permissions before each test, logs in and opens the dashboard through the
 * splash, and switches bottom-bar tabs. It also finds, taps and waits for views by their visible
 * text, and subclasses build every scenario from these steps. DashboardTest checks the bottom bar,
 * the home, sections and profile tabs, and the plan chooser for a two-plan account. It also checks
 * that logging out or revoked tokens lead back to login. Under Robolectric an activity start is
 * recorded rather than opened, so tests inspect that intent or follow it.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.app.modules.mdashboard.DashboardActivity
import com.renrotix.app.modules.mdashboard.R
import com.renrotix.mmodules.home.ui.MHomeFragment
import com.renrotix.mmodules.profile.MProfileFragment
import com.renrotix.mmodules.search.MSearchFragment
import com.renrotix.mmodules.sections.MSectionsFragment
import com.renrotix.mmodules.userplans.MUserPlansActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The dashboard and its reach: helpers shared by the dashboard's tests (on a tall phone, so lists show whole). */
@Config(qualifiers = "w360dp-h1000dp")
abstract class DashboardAppTest : AppTest() {

    /** Granted as the user would at the first start, so the dashboard asks for nothing. */
    @Before
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MPermissionUtils.getPermissionDefault())

    /** The dialog shown last (its own window). */
    protected fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Logs in, then starts the app from its splash, which opens the dashboard for the stored session. */
    protected fun openDashboard(document: String = "12345678"): DashboardActivity {
        // The session is stored before the splash starts, since the splash decides from it where
        // to go; follow() returns the activity the splash started.
        logIn(document)
        Robolectric.buildActivity(WLMSplashScreenActivity::class.java).setup()
        return follow()
    }

    /** The dashboard's Sections tab, opened from the splash, scrolled to the tile [name]. */
    protected fun sectionsTile(name: String, document: String = "12345678"): View {
        // The Sections tab's fragment hosts the tile list; only rows the list has laid out are
        // searched, hence the scrolling below.
        val list = tab(openDashboard(document), R.id.navigation_sections).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return waitFor("the tile $name") {
            // While the tile is not among the shown rows, the list scrolls down 300 pixels and the
            // null result makes waitFor poll again.
            find(list) { it is TextView && it.isShown && it.text.toString() == name } ?: null.also { list.scrollBy(0, 300) }
        }
    }

    /** Opens a module as a user does: the tile [name] of the Sections tab, tapped. */
    protected fun <T : Activity> openFromSections(name: String, document: String = "12345678"): T {
        // The search for the name starts at the tile itself, so the tap hits this tile even when
        // the same text appears elsewhere.
        tap(sectionsTile(name, document), name)
        return follow()
    }

    protected fun tab(dashboard: DashboardActivity, id: Int): Fragment {
        // Setting the selected item runs the same menu action as tapping it on the bottom bar.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = id
        idle()
        // The navigation host's child manager marks the shown destination as primary, so that is
        // the tab's fragment; either non-null assertion fails the test if the host or the
        // destination is missing.
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits until [text] shows on [root]'s screen. */
    protected fun show(activity: Activity, text: String): List<String> = try {
        // Returns every text on the screen at the moment text appeared, for further checks by the
        // caller.
        waitFor(text) { texts(activity).takeIf { text in it } }
    } catch (e: AssertionError) {
        // On timeout the failure lists what the screen showed instead.
        throw AssertionError("'$text' not in ${texts(activity)}")
    }

    /** Taps the view showing [text] (or the nearest clickable parent). */
    protected fun tap(root: View, text: String) {
        // Only a shown TextView whose whole text equals text matches, the first one in pre-order.
        var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no '$text' on screen")
        // Walks up to the first view with a click listener, as a tap on a row's label reaches the
        // row; if no ancestor has one, the walk ends on null and the non-null assertion fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    protected fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /**
     * Depth-first pre-order: the root is tested before its children and the first match is
     * returned at once; null when nothing matches.
     */
    protected fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * The resource id the image view's drawable was created from, as Robolectric's shadow records
     * it, so icons can be told apart without comparing pixels.
     */
    protected fun image(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Fails if any activity start is still queued on the application.
     */
    protected fun startedNothing() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    protected fun assertOpens(intent: Intent, activity: String, vararg extras: Pair<String, Any>) {
        // Only the simple class name is compared, the part after the last dot.
        assertEquals(activity, intent.component!!.className.substringAfterLast('.'))
        // Values are compared with equals, so the types must match: 1024L and 1024 differ; the key
        // is used as the failure message.
        extras.forEach { (key, value) -> assertEquals(key, value, intent.extras!!.get(key)) }
    }

    /**
     * The window's root view, so searches cover the action bar as well as the content.
     */
    protected val FragmentActivity.content: View get() = window.decorView
}

class DashboardTest : DashboardAppTest() {

    @Test
    fun afterLoginTheDashboardShowsItsBottomBarAndEachTabOpens() {
        val dashboard = openDashboard()
        val bar = dashboard.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // Titles in menu order: home, sections, search, profile.
        assertEquals(listOf("Inicio", "Secciones", "Buscar", "Perfil"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // Each tab() call returns the shown destination fragment, so its type proves the tab
        // navigated.
        assertTrue(tab(dashboard, R.id.navigation_home) is MHomeFragment)
        assertTrue(tab(dashboard, R.id.navigation_sections) is MSectionsFragment)
        assertTrue(tab(dashboard, R.id.navigation_search) is MSearchFragment)
        assertTrue(tab(dashboard, R.id.navigation_profile) is MProfileFragment)
    }

    @Test
    fun homeShowsTheGreetingThePlanAnalysisTheMenuOfGroupOneAndTheNews() {
        val dashboard = openDashboard()
        val texts = show(dashboard, "Nuevas clínicas en la red")
        listOf("Hola, Ana Lucía", "82%", "S/0 a\nS/60", "7", "Mi salud", "Portal web", "Campaña de vacunación contra la influenza")
            .forEach { assertTrue(it, it in texts) }
        // Contactos must not be on the home, which shows only the first menu group.
        assertFalse("Contactos" in texts)
        val bell = dashboard.findViewById<ImageView>(com.renrotix.mmodules.home.R.id.ivNotification)
        val unread = com.renrotix.mmodules.home.R.drawable.ic_m_icon_home_notification_activate
        // The bell's icon resource is polled until it switches to the unread one.
        waitFor("the bell's unread state") { image(bell).takeIf { it == unread } }

        tap(dashboard, "Médicos")
        // Each tap is checked from the intent it started, without opening it: a functionality tile
        // carries its Long id and its name, the web tile a view action on its link, and a headline
        // its Int news id.
        assertOpens(nextIntent(), "MDoctorsActivity", "functionality_id_arg" to 1024L, "functionality_name_arg" to "Médicos")
        tap(dashboard, "Portal web")
        assertEquals("https://portal.healthplan.example/afiliados", nextIntent().also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString)
        tap(dashboard, "Nuevas clínicas en la red")
        assertOpens(nextIntent(), "MNewDetailActivity", "new_id_arg" to 12)
        tap(dashboard, "Ver más")
        assertOpens(nextIntent(), "MNewsLandingActivity")
        bell.performClick()
        assertOpens(nextIntent(), "MNotificationActivity")
        tap(dashboard, "Ver análisis")
        assertOpens(nextIntent(), "MHealthPlanActivity")
    }

    @Test
    fun anEcuadorPlanShowsTheEcuadorHomeAndItsCertificateInTheProfile() {
        val dashboard = openDashboard("45678901")
        show(dashboard, "Mi plan de salud")
        // This account's plan gives the Ecuador home, where the analysis card is gone.
        assertEquals(View.GONE, dashboard.findViewById<View>(com.renrotix.mmodules.home.R.id.cvAnalyze).visibility)
        tab(dashboard, R.id.navigation_profile)
        // The profile lists this plan's certificate number.
        assertTrue("EC-2025-000451" in show(dashboard, "Número de certificado :"))
    }

    @Test
    fun sectionsShowTheWholeMenuAndOpenATileItsLinkOrProximamente() {
        val dashboard = openDashboard()
        tab(dashboard, R.id.navigation_sections)
        show(dashboard, "Preguntas frecuentes")
        tap(dashboard, "Preguntas frecuentes")
        // FAQ tile extras: the functionality id and an initial view of 0, both Long.
        assertOpens(nextIntent(), "MFaqsActivity", "functionality_id_arg" to 1017L, "functionality_ini_view_arg" to 0L)
        tap(dashboard, "Portal web")
        assertEquals(Intent.ACTION_VIEW, nextIntent().action)
        tap(dashboard, "Telemedicina")
        // A tile with no screen yet shows the Próximamente notice and starts nothing.
        show(dashboard, "Próximamente")
        startedNothing()
    }

    @Test
    fun anExpiredTokenOnTheMenuLogsOutToTheLoginScreen() {
        val dashboard = openDashboard()
        show(dashboard, "Mi salud")
        // Once the server revokes the tokens, opening the Sections tab must lead to the login
        // screen and leave no token stored.
        server.revokeTokens()
        tab(dashboard, R.id.navigation_sections)
        assertOpens(nextIntent(), "LoginActivity")
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
    }

    @Test
    fun profileShowsUserPlanCompanyInsurerDatesAndDependentsAndOpensContacts() {
        val dashboard = openDashboard()
        tab(dashboard, R.id.navigation_profile)
        val texts = show(dashboard, "Juan Carlos Pérez Soto")
        listOf("Ana Lucía Quispe Rojas", "Comercial Los Andes S.A.C.", "Aseguradora Inti Salud", "Plan Salud Integral",
            "01.01.2025 - 31.12.2026", "Có :", "Juan Carlos Pérez Soto", "Mateo Pérez Quispe").forEach { assertTrue(it, it in texts) }
        tap(dashboard, "Contactos")
        assertOpens(nextIntent(), "MContactsActivity")
    }

    @Test
    fun settingsLogOutClearsTheSessionAndReturnsToLogin() {
        val dashboard = openDashboard()
        tab(dashboard, R.id.navigation_profile)
        dashboard.findViewById<View>(com.renrotix.mmodules.profile.R.id.ivSettings).performClick()
        idle()
        // A one-plan account has no plan switch in the settings dialog.
        assertFalse("Cambiar de plan" in texts(dialog()))
        // Logging out starts the login screen and ends the stored session.
        tap(dialog(), "Cerrar sesión")
        assertOpens(nextIntent(), "LoginActivity")
        assertFalse(MDataInjector.providePreferences().isActiveSession())
    }

    @Test
    fun withTwoPlansThePlanChooserOpensTheDashboardAndSettingsOpenItAgain() {
        logIn("23456789")
        // A two-plan account has no plan stored after login; tapping a plan in the chooser stores
        // id 101 before the dashboard opens.
        assertFalse(MDataInjector.providePreferences().isHealthPlanSaved())
        tap(Robolectric.buildActivity(MUserPlansActivity::class.java).setup().get(), "Plan Salud Integral")
        val dashboard = follow<DashboardActivity>()
        assertEquals(101L, MDataInjector.providePreferences().healthPlan().id)
        tab(dashboard, R.id.navigation_profile)
        dashboard.findViewById<View>(com.renrotix.mmodules.profile.R.id.ivSettings).performClick()
        idle()
        // From settings the chooser opens again; picking the other plan stores id 102 and starts
        // the dashboard anew.
        tap(dialog(), "Cambiar de plan")
        tap(follow<MUserPlansActivity>(), "Plan Oncológico Plus")
        assertEquals(102L, MDataInjector.providePreferences().healthPlan().id)
        assertOpens(nextIntent(), "DashboardActivity")
    }
}

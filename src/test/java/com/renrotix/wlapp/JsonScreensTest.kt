package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.renrotix.app.modules.claimaon.ui.MClaimAonActivity
import com.renrotix.app.modules.claimaon.ui.MClaimAonDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** The screens fed by functionality documents and sub-menus, opened as their menu tiles open them. */
class JsonScreensTest : AppTest() {

    /** Starts the activity of [functionality] with the extras a menu tile sends. */
    private fun <T : Activity> open(functionality: Int, name: String): T {
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        waitFor("the app's config") { app.configLoaded.value }
        val extras = bundleOf("functionality_id_arg" to functionality.toLong(), "functionality_name_arg" to name, "functionality_ini_view_arg" to 0L)
        // The tile's context: an activity of the app (the dashboard's, in the app).
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigation.goToActivity(host, extras, functionality, false)
        return follow()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits for [text] on screen and taps it (or the row holding it). */
    private fun Activity.tap(text: String) {
        var view = waitFor("\"$text\" on screen") { find(window.decorView, text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun Activity.shows(vararg wanted: String) = waitFor("${wanted.toList()} on screen") {
        texts(this).takeIf { shown -> wanted.all { w -> shown.any { it.contains(w) } } }
    }

    private fun Activity.tapId(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun opened(): String {
        val intent = nextIntent()
        return "${intent.action} ${intent.data}"
    }

    @Test
    fun claimsOpenTheWebDetailAndTheFormatsOfTheUsersInsurerAndCompany() {
        logIn("12345678")
        val claims = open<MClaimAonActivity>(1001, "Reclamos")
        claims.shows("Procedimiento de reclamación", "Formatos de reclamación", "Libro de reclamaciones")
        claims.tap("Procedimiento de reclamación")
        val web = waitFor("the web detail") { claims.findViewById<WebView>(com.renrotix.app.modules.claimaon.R.id.wvDetail) }
        assertEquals("https://portal.healthplan.example/reclamos/procedimiento", shadowOf(web).lastLoadedUrl)
        claims.onBackPressed()
        idle()
        claims.tap("Formatos de reclamación")
        claims.shows("Reembolsos", "Cartas de garantía", "Accidentes")
        claims.tap("Reembolsos")
        claims.shows("Solicitud de reembolso", "Declaración jurada")
        claims.tap("Declaración jurada")
        assertEquals("${Intent.ACTION_VIEW} https://portal.healthplan.example/formatos/201/declaracion-jurada.pdf", opened())
    }
}

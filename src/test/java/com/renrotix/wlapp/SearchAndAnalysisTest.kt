/*
 * Exercises the dashboard's search tab and the plan-analysis screen. A query is submitted through
 * the keyboard's search action, then each result tab is visited in turn on the same dashboard and
 * its items are tapped. Tapped items either open a screen or send an intent, which nextIntent()
 * reads. The steps rely on the query set before them, so their order matters.
 */
package com.renrotix.wlapp

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.renrotix.app.modules.mdashboard.DashboardActivity
import com.renrotix.app.modules.mdashboard.R
import com.renrotix.mmodules.faq.MFaqDetailActivity
import com.renrotix.mmodules.healthplan.ui.MHealthPlanActivity
import com.renrotix.mmodules.search.R as SearchR
import com.renrotix.v4.mcore.domain.MProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchAndAnalysisTest : DashboardAppTest() {

    private fun search(dashboard: DashboardActivity, query: String) {
        // setText alone does not search; the IME_ACTION_SEARCH editor action sends the query, and
        // idle() lets the results arrive.
        dashboard.findViewById<EditText>(SearchR.id.etSearch).apply { setText(query); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idle()
    }

    @Test
    fun aQueryFillsTheTabsWhoseItemsOpenTheirScreensAndAnEmptyTabShowsItsMessage() {
        val dashboard = openDashboard()
        tab(dashboard, R.id.navigation_search)
        // Before any query the tab already lists content, which the search then replaces.
        assertTrue("Rosa villanueva" in show(dashboard, "Clínica San Borja"))
        search(dashboard, "emergencia")
        show(dashboard, "Central de emergencias")
        assertFalse("Rosa villanueva" in texts(dashboard))

        tap(dashboard, "FAQ")
        tap(dashboard, "¿Qué cubre mi plan en emergencias?")
        // Robolectric only records a started intent, so the FAQ detail is launched by hand from
        // it.
        val faq = start<MFaqDetailActivity>(nextIntent())
        show(faq, "Las emergencias se cubren al 100% en toda la red de clínicas.")

        tap(dashboard, "Coberturas")
        show(dashboard, "Deducible: S/ 50")

        tap(dashboard, "Servicios")
        tap(dashboard, "Emergencia")
        assertOpens(nextIntent(), "MProvidersActivity", "SERVICE_ID_ARG" to 2L)

        tap(dashboard, "Contactos")
        tap(dashboard, "017001234")
        // The contact's chat intent carries the number followed by a fixed domain as its jid
        // extra.
        assertEquals("017001234@s.whatsapp.net", nextIntent().getStringExtra("jid"))
        // The first shown phone icon is taken, as hidden views can share the same id.
        find(dashboard.content) { it.id == SearchR.id.ivCellPhone && it.isShown }!!.performClick()
        nextIntent().let { assertEquals(Intent.ACTION_DIAL to "tel:017001234", it.action to it.dataString) }

        tap(dashboard, "Proveedores")
        // Under the first query this tab is empty; a new query typed while the tab is open refills
        // it.
        show(dashboard, "No se encontraron resultados")
        search(dashboard, "Miraflores")
        show(dashboard, "Clínica Miraflores")
        tap(dashboard, "Clínica Miraflores")
        val detail = nextIntent()
        assertOpens(detail, "MProviderDetailActivity")
        // The provider travels as a Serializable extra, and its idSupplier identifies the row that
        // was tapped.
        assertEquals(202L, (detail.getSerializableExtra("MPROVIDER") as MProvider).idSupplier)
    }

    @Test
    fun thePlanAnalysisShowsTheTilesOfAnalizePlanAndTheServicesCount() {
        val dashboard = openDashboard()
        show(dashboard, "Ver análisis")
        tap(dashboard, "Ver análisis")
        val analysis = follow<MHealthPlanActivity>()
        val texts = show(analysis, "Especialidades\nmédicas")
        // Tile texts contain line breaks, so each must match with its "\n" in place.
        listOf("Cobertura total\nProvincias", "85%", "82%", "S/25\na\nS/40", "S/0\na\nS/60", "Total de\nclínicas", "7", "5")
            .forEach { assertTrue("$it in $texts", it in texts) }
        assertEquals("Análisis de tu plan", analysis.supportActionBar!!.title)
    }
}

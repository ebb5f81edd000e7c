/*
 * Hosts the news navigation graph with a back button; the up action first navigates up within the
 * graph and falls back to normal back handling when already at its start.
 */
package com.renrotix.mmodules.news

import android.os.Bundle
import androidx.navigation.findNavController
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MNewsLandingActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_news_landing)
        enableBackButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        if (!navController.navigateUp()) {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

}

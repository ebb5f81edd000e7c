/*
 * Activity that inflates the invited dashboard layout and hides the toolbar that the base activity
 * would otherwise show.
 */
package com.renrotix.app.modules.dashboardinvited.ui

import android.os.Bundle
import com.renrotix.app.modules.dashboardinvited.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MDashboardInvitedActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_m_dashboard_invited)
        hideToolbar()
    }
}

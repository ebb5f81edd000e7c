/*
 * Hosts the qualify landing screen, setting its layout and then turning on the back button through
 * the base activity.
 */
package com.renrotix.app.modules.qualifyaon.ui

import android.os.Bundle
import com.renrotix.app.modules.qualifyaon.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MQualifyAonLandingActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_qualify_aon_landing)
        enableBackButton()
    }
}

/*
 * Hosts the vaccination screen: on creation it sets its layout and turns on the back button
 * supplied by the base activity.
 */
package com.renrotix.app.modules.vaccination.ui

import android.os.Bundle
import com.renrotix.app.modules.vaccination.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * [RenrotixActivity] MVaccinationActivity.
 *
 */
class MVaccinationActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_vaccination)
        enableBackButton()
    }

}

/*
 * Hosts the coverage screens: onCreate inflates the activity_m_coverage_aon layout and then calls
 * enableBackButton from the RenrotixActivity base.
 */
package com.renrotix.app.modules.coverageaon.ui

import android.os.Bundle

import com.renrotix.app.modules.coverageaon.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MCoverageAonActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_coverage_aon)
        enableBackButton()
    }
}

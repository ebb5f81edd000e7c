/*
 * Sets up the activity that hosts the claim screens, setting its layout and then turning on the
 * back button.
 */
package com.renrotix.app.modules.claimaon.ui

import android.os.Bundle

import com.renrotix.app.modules.claimaon.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MClaimAonActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_claim_aon)
        enableBackButton()
    }
}

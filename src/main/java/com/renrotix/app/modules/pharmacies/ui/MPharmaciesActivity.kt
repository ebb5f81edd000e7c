/*
 * Shows the pharmacies screen: after super.onCreate it sets the activity layout and enables the
 * back button.
 */
package com.renrotix.app.modules.pharmacies.ui

import android.os.Bundle
import com.renrotix.app.modules.pharmacies.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MPharmaciesActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_pharmacies)
        enableBackButton()
    }

}

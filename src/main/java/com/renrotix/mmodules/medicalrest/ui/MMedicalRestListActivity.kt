/*
 * Hosts the medical rest list screen: sets its layout resource and turns on the back button
 * provided by the base activity.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MMedicalRestListActivity : RenrotixActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_medical_rest_list)
        enableBackButton()
    }
}

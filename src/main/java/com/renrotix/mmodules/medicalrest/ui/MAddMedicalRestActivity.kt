/*
 * Screen for adding a medical rest: it sets a fixed layout resource without view binding and
 * enables the back button.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MAddMedicalRestActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_add_medical_rest)
        enableBackButton()
    }
}

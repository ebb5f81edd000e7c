/*
 * Activity that uses activity_m_medical_rest_sub_fun as its content view and turns on the base
 * activity's back button, with no state of its own.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MMedicalRestSubFunActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_medical_rest_sub_fun)
        enableBackButton()
    }

}

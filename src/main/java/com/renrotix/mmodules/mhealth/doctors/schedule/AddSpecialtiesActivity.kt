/*
 * Hosts the specialty-picking screen by setting its layout and turning on the back button.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class AddSpecialtiesActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_specialties)
        enableBackButton()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input from its caller.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AddSpecialtiesActivity::class.java)
        }
    }

}

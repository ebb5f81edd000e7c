/*
 * Screen for adding providers: it shows the activity_add_providers layout with a back button, and
 * callers open it with the Intent from getIntent.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class AddProvidersActivity: RenrotixActivity() {

    companion object{
        fun getIntent(context: Context): Intent = Intent(context, AddProvidersActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_providers)
        enableBackButton()
    }
}

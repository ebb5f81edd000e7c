package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle

import com.renrotix.v4.mcore.ui.RenrotixActivity

class MProvidersActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_providers)

        this.enableBackButton()
    }


    /**
     * Routes the toolbar Up arrow through the back dispatcher, so registered back callbacks handle
     * it like system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}

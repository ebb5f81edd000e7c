/*
 * Shows the provider detail screen by inflating its layout on creation and enabling the back
 * button.
 */
package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle

import com.renrotix.v4.mcore.ui.RenrotixActivity

class MProviderDetailActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_provider_detail)
        enableBackButton()
    }

}

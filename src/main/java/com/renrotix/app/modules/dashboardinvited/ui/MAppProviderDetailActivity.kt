/*
 * Activity that inflates the provider-detail layout and shows a back button; the detail fragment
 * reads its intent extras.
 */
package com.renrotix.app.modules.dashboardinvited.ui

import android.os.Bundle
import com.renrotix.app.modules.dashboardinvited.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MAppProviderDetailActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_m_app_provider_detail)
        enableBackButton()
    }

}

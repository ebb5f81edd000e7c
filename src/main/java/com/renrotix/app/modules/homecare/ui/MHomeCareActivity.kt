/*
 * Activity that inflates the home care layout in onCreate and then enables the back button offered
 * by RenrotixActivity.
 */
package com.renrotix.app.modules.homecare.ui

import android.os.Bundle
import com.renrotix.app.modules.homecare.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHomeCareActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_home_care)
        enableBackButton()
    }
}

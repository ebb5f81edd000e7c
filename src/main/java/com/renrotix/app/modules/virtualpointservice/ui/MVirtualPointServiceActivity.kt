/*
 * Hosts the virtual point service screens: it sets their layout after super.onCreate and enables
 * the back button.
 */
package com.renrotix.app.modules.virtualpointservice.ui

import android.os.Bundle
import com.renrotix.app.modules.virtualpointservice.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MVirtualPointServiceActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_virtual_point_service)
        enableBackButton()
    }

}

/*
 * Hosts the stay-home screens inside the activity_m_stay_home_aon layout and shows a back button.
 */
package com.renrotix.app.modules.stayhome.ui

import android.os.Bundle
import com.renrotix.app.modules.stayhome.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MStayHomeAonActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_stay_home_aon)
        enableBackButton()
    }
}

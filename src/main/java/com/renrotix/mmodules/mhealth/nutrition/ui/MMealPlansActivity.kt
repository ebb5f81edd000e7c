/*
 * Hosts the meal plans screen by inflating its layout and enabling the back button supplied by the
 * RenrotixActivity base.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

internal class MMealPlansActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Base UI.
        setContentView(R.layout.activity_m_meal_plans)

        // Enable back button.
        enableBackButton()
    }

}

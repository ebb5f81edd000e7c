/*
 * Sets the nutrition activity layout and turns on the back button after the base activity has run
 * its own setup.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MNutritionActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_nutrition)
        enableBackButton()
    }
}

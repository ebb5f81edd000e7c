/*
 * Sets up the special benefits activity with the activity_mspecial_benefits layout and an enabled
 * back button.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MSpecialBenefitsActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mspecial_benefits)
        enableBackButton()
    }
}

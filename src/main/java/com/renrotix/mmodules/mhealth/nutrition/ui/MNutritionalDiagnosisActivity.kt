/*
 * Sets the activity_m_nutritional_diagnosis layout as this activity's content and turns on the
 * back button from RenrotixActivity.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MNutritionalDiagnosisActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_nutritional_diagnosis)
        enableBackButton()
    }
}

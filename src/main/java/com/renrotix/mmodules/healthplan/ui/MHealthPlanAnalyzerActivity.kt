/*
 * Shows the activity_m_healt_plan_analyzer layout and does nothing more. It extends
 * AppCompatActivity directly, not RenrotixActivity.
 */
package com.renrotix.mmodules.healthplan.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.mmodules.healthplan.R

class MHealthPlanAnalyzerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_healt_plan_analyzer)
    }
}

/*
 * Hosts the health-plan screen. It inflates its view binding and sets it as the content view. On a
 * fresh start it places an MHealthPlanFragment into R.id.container and gives it the launching
 * intent's extras as arguments.
 */
package com.renrotix.mmodules.healthplan.ui

import android.os.Bundle
import com.renrotix.mmodules.healthplan.R
import com.renrotix.mmodules.healthplan.databinding.ActivityMHealthPlanBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHealthPlanActivity : RenrotixActivity() {

    // Binding
    private var _binding: ActivityMHealthPlanBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMHealthPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()

        // Configure Fragment
        if (savedInstanceState == null) {
            val fragment = MHealthPlanFragment()
            // If the intent has no extras, the fragment gets no arguments and uses its default
            // title.
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
    }
}

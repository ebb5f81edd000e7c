/*
 * Hosts the health plan services screen. It inflates its view-binding layout as the content view,
 * enables the back button, and treats a toolbar Up press as a system Back press.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import com.renrotix.mmodules.health.databinding.ActivityMHealthPlanServicesBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHealthPlanServicesActivity : RenrotixActivity() {

    private var _binding: ActivityMHealthPlanServicesBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMHealthPlanServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()

    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true reports the Up event as handled after forwarding it as a Back press.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}

/*
 * Shows the communicated landing screen: onCreate inflates the view binding, makes its root the
 * content view and turns on the back button that the base activity provides.
 */
package com.renrotix.mmodules.communicated.ui

import android.os.Bundle
import com.renrotix.mmodules.communicated.databinding.ActivityMCommunicatedLandingBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MCommunicatedLandingActivity : RenrotixActivity() {

    private var _binding: ActivityMCommunicatedLandingBinding? = null
    /**
     * The getter throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMCommunicatedLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

}

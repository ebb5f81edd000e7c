/*
 * Sets the landing layout as content through view binding and turns on the inherited back button.
 * The binding is assigned in onCreate and never cleared.
 */
package com.renrotix.app.modules.mycardaon.ui

import android.os.Bundle
import com.renrotix.app.modules.mycardaon.databinding.ActivityMMyCardAonLandingBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MMyCardAonLandingActivity() : RenrotixActivity() {

    private var _binding: ActivityMMyCardAonLandingBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMMyCardAonLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()
    }
}

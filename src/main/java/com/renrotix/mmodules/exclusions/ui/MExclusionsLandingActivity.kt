/*
 * Hosts the exclusions screens: onCreate inflates the binding, sets its root as the content view
 * and calls enableBackButton.
 */
package com.renrotix.mmodules.exclusions.ui

import android.os.Bundle
import com.renrotix.mmodules.exclusions.databinding.ActivityMExclusionsLandingBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MExclusionsLandingActivity : RenrotixActivity() {

    // region [variables]
    private var _binding : ActivityMExclusionsLandingBinding? = null
    private val binding get() =  _binding!!
    // endregion

    // region [lifecycle]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come first because setContentView receives binding.root.
        _binding = ActivityMExclusionsLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    // endregion

}

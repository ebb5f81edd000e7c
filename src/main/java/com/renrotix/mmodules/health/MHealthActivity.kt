/*
 * Hosts a screen by inflating its view-binding layout as the content view, turning on the back
 * button and routing toolbar Up presses to the back dispatcher.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import com.renrotix.mmodules.health.databinding.ActivityMHealthBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MHealthActivity : RenrotixActivity() {

    private var _binding: ActivityMHealthBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled exactly like a system Back press; returning true marks the event consumed.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}

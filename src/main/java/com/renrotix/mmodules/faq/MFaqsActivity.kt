/*
 * Hosts the FAQ navigation graph in nav_host_fragment and shows a back button. Presses of that
 * button go through the navigation controller first.
 */
package com.renrotix.mmodules.faq

import android.os.Bundle
import androidx.navigation.findNavController
import com.renrotix.mmodules.faq.databinding.ActivityMFaqsBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MFaqsActivity : RenrotixActivity() {

    private var _binding: ActivityMFaqsBinding? = null
    private val binding: ActivityMFaqsBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // navigateUp returns false at the graph's start destination. The press then falls through
        // to the back dispatcher, which by default finishes the activity. In both cases the event
        // is reported as handled.
        return if (navController.navigateUp()) {
            true
        } else {
            onBackPressedDispatcher.onBackPressed()
            true
        }
    }


}

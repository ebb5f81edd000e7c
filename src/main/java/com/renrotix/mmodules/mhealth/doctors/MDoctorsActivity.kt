/*
 * Hosts the doctors screens in a navigation host and makes the toolbar up button navigate within
 * that host.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import androidx.navigation.findNavController
import com.renrotix.mmodules.mhealth.doctors.databinding.ActivityMDoctorsBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MDoctorsActivity : RenrotixActivity() {
    private var _binding: ActivityMDoctorsBinding? = null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMDoctorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // When the navigation stack has nothing to pop, up falls back to the normal back handling;
        // true is returned in both cases.
        if (!navController.navigateUp()) {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }
}

/*
 * Hosts the download plans screen by inflating its layout with view binding, setting it as the
 * content and turning on the back button. The binding sits in a nullable field read through a
 * non-null getter.
 */
package com.renrotix.mmodules.downloadplans.ui

import android.os.Bundle
import com.renrotix.mmodules.downloadplans.databinding.ActivityMDownloadPlansLandingBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MDownloadPlansLandingActivity : RenrotixActivity() {

    private var _binding: ActivityMDownloadPlansLandingBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMDownloadPlansLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()
    }
}

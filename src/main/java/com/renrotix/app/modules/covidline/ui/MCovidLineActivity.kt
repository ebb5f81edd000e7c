/*
 * Hosts the screen: onCreate inflates the view binding, sets its root as the content view and
 * calls enableBackButton.
 */
package com.renrotix.app.modules.covidline.ui

import android.os.Bundle
import com.renrotix.app.modules.covidline.databinding.ActivityMCovidLineBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MCovidLineActivity : RenrotixActivity() {


    private var _binding: ActivityMCovidLineBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreate assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMCovidLineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }


}

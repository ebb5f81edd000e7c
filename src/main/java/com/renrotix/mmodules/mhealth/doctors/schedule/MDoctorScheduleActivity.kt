/*
 * Hosts the doctor schedule screen: it inflates a view binding, shows its root as content and
 * turns on the back button.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.os.Bundle

import com.renrotix.mmodules.mhealth.doctors.databinding.ActivityMDoctorScheduleBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MDoctorScheduleActivity : RenrotixActivity() {

    private var _binding: ActivityMDoctorScheduleBinding? = null

    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMDoctorScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

}

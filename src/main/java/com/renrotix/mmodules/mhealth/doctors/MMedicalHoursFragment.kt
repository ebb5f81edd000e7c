/*
 * Renders a doctor's schedules from the MDoctor passed under "doctor_arg" in the fragment
 * arguments, adding one MDoctorScheduleLayout per schedule to lyContent. The view binding exists
 * only between onCreateView and onDestroyView. onViewCreated reads the argument before building
 * the UI, because setUpUI depends on mDoctor already being set.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMMedicalHoursBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorScheduleLayout
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MMedicalHoursFragment : RenrotixFragment() {

    private var _binding: FragmentMMedicalHoursBinding? = null

    /**
     * Throws if accessed while _binding is null, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var mDoctor: MDoctor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMMedicalHoursBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpUI()
    }

    private fun verifyExtras() {
        mDoctor = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable("doctor_arg", MDoctor::class.java)
            else
                bundle.getSerializable("doctor_arg") as? MDoctor
        }
    }

    private fun setUpUI() {
        // Clearing first means the container holds only the rows added below, even if this runs
        // again on the same view.
        binding.lyContent.removeAllViews()
        // A null doctor or null schedule list leaves the container empty.
        mDoctor?.doctorSchedules?.forEach {
            MDoctorScheduleLayout(requireContext()).apply {
                loadWidget(it)
                binding.lyContent.addView(this)
            }
        }

    }


}

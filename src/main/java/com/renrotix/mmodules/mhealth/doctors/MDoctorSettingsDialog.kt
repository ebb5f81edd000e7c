/*
 * Lets the user pick a department and a specialty from two spinners, and hands the chosen pair to
 * a callback when Apply is pressed. On view creation it subscribes to the view model's location
 * and specialty lists and then asks the view model to load them, so each emitted list rebuilds its
 * spinner's adapter. Selections are read back by spinner position from the view model's own lists.
 * The callback comes from the host activity, the parent fragment or setListener, and is cleared on
 * detach.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.doctors.databinding.MDoctorSettingsDialogBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorSettingsCallback
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MDoctorSettingsDialog : RenrotixDialogFragment() {
    private var _binding: MDoctorSettingsDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by setListener or onAttach and cleared in onDetach, so Apply after detach calls nothing.
     */
    private var onSelectedListener: MDoctorSettingsCallback? = null
    /**
     * Built lazily with new repository instances; the factory comes from createFactory called on
     * that view model.
     */
    private val viewModel: MDoctorsSettingsViewModel by viewModels {
        MDoctorsSettingsViewModel(
            MLocationRepository(),
            MSpecialtiesRepository(),
            MLocalRepository()
        ).createFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MDoctorSettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the load calls, so the lists those calls emit are shown.
        setUpObservers()
        setUpEvents()

        viewModel.retrieveLocationsParent(MLocationType.DEPARTMENT)
        viewModel.retrieveSpeciality()
    }

    private fun setUpEvents() {
        binding.btApply.setOnClickListener {
            // Either value is null when its spinner has no selection; dismissAllowingStateLoss
            // lets the dialog close even after the host state was saved.
            onSelectedListener?.onAction(getLocation(), getSpeciality())
            dismissAllowingStateLoss()
        }

        binding.ivCloseDialog.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setUpObservers() {
        // The spinner shows only the location names, in list order, and getLocation relies on that
        // order matching viewModel.mListLocation.
        viewModel.locationList.observe(viewLifecycleOwner) { listLocation ->
            val listValues = listLocation.map {
                it.location
            }
            val adapter =
                ArrayAdapter(requireContext(), R.layout.m_simple_spinner_item, listValues)
            binding.spLocationDepartment.adapter = adapter
        }

        viewModel.specialityList.observe(viewLifecycleOwner) { listSpeciality ->
            val listValues = listSpeciality.map {
                it.specialty
            }
            val adapter =
                ArrayAdapter(requireContext(), R.layout.m_simple_spinner_item, listValues)
            binding.spSpecialty.adapter = adapter
        }
    }

    private fun getLocation(): MProviderLocation? {
        // selectedItemPosition is -1 when nothing is selected, which gives null; otherwise
        // position 2 returns mListLocation[2].
        return if (binding.spLocationDepartment.selectedItemPosition >= 0) {
            viewModel.mListLocation[binding.spLocationDepartment.selectedItemPosition]
        } else {
            null
        }
    }

    private fun getSpeciality(): MSpecialty? {
        // Same indexing as getLocation, against mListSpeciality.
        return if (binding.spSpecialty.selectedItemPosition >= 0) {
            viewModel.mListSpeciality[binding.spSpecialty.selectedItemPosition]
        } else {
            null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements the callback takes priority; the parent fragment is used
        // only if setListener has not already supplied a listener.
        if (context is MDoctorSettingsCallback) {
            onSelectedListener = context
        } else if (onSelectedListener == null) {
            onSelectedListener = parentFragment as? MDoctorSettingsCallback
        }
    }

    fun setListener(listener: MDoctorSettingsCallback) {
        onSelectedListener = listener
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference, so the dialog keeps no callback into a host it has left.
        onSelectedListener = null
    }

    companion object {
        val TAG: String = MDoctorSettingsDialog::class.java.simpleName
    }
}

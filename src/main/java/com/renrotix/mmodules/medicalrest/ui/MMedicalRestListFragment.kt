/*
 * Shows the fetched medical rest requests as a list split into three status tabs, and opens a
 * detail screen when an item is tapped. The view model is asked to load the data in setUpUI, and
 * its retrieveMedicalRest result is picked up by the observer. That observer, and later each tab
 * change, routes through loadTab and loadData, which push the view model's filtered list for one
 * state into the adapter. The binding and the adapter are kept on the fragment instance, so a
 * recreated view reuses them.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestListBinding
import com.renrotix.mmodules.medicalrest.enums.MMedicalRestEnums
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestListFragment : RenrotixBaseFragment() {

    /**
     * The view model is built from fresh repository instances, and viewModels keeps it per
     * fragment across configuration changes.
     */
    private val viewModel by viewModels<MMedicalRestViewModel> {
        createFactory(
            MMedicalRestViewModel(
                MFunctionalityRepository(),
                MJsonRepository(),
                MMedicalRestRepository(),
                MLocalRepository()
            )
        )
    }

    /**
     * Assigned only in setUpUI, so loadData must not run before setUpUI has run at least once on
     * this instance.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MMedicalRest>
    private var _binding: FragmentMMedicalRestListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only once means a recreated view returns the same hierarchy, with its tabs and
        // adapter already in place.
        if (_binding == null)
            _binding = FragmentMMedicalRestListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Bandeja de solicitud")
        // Observers are registered before setUpUI starts the fetch, so its result reaches this
        // fragment.
        setUpObservers()

        // Tabs, adapter and the fetch are set up while the view model asks for a reload or this
        // instance has no adapter yet; clearing the flag keeps a reused view from getting its tabs
        // added twice.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }

        setUpEvents()
    }

    private fun setUpUI() {
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("REGISTRADAS"))
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("APROBADAS"))
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("RECHAZADAS"))
        // Each tapped row hands its MMedicalRest item to goToDetail.
        adapter = MMedicalRestAdapter().getAdapter {
            goToDetail(it)
        }
        binding.rvRecord.adapter = adapter

        // The fetch's outcome comes back through the retrieveMedicalRest and mOnMessageError
        // observers, not as a return value.
        viewModel.getMedicalRest()
    }

    private fun setUpObservers() {
        // Any non-null result shows the list matching the selected tab.
        viewModel.retrieveMedicalRest.observe(viewLifecycleOwner) {
            it?.let {
                // TabLayout selects the first tab added, so before any user choice this is 0,
                // which shows the REGISTERED list.
                loadTab(binding.tlTitles.selectedTabPosition)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.clContainer) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null loading flag is treated as false, so the progress bar is hidden.
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let { mSignOff() }
        }
    }

    private fun setUpEvents() {
        binding.tlTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only a change of tab reloads, because reselecting the current tab does nothing.
                tab?.let { loadTab(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun loadTab(position: Int) {
        // Positions follow the addTab order in setUpUI, so position 1 ("APROBADAS") loads
        // APPROVED.state; any other position leaves the list unchanged.
        when (position) {
            0 -> loadData(MMedicalRestEnums.REGISTERED.state)
            1 -> loadData(MMedicalRestEnums.APPROVED.state)
            2 -> loadData(MMedicalRestEnums.REJECTED.state)
        }
    }

    private fun loadData(state: Int) {
        adapter.update(viewModel.filterMedicalRest(state))
    }

    private fun goToDetail(entity: MMedicalRest) {
        try {
            // If the navigation or the bundle fails, the exception is caught and logged, and the
            // list stays on screen.
            navigation.goToView(
                findNavController(),
                R.id.action_MMedicalRestListFragment_to_MMedicalRestDetailFragment,
                bundleOf("data_medical_rest_arg" to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }

}

/*
 * Shows refund requests in three tabs by state and loads each tab's list through the view model
 * into a recycler view. onCreate reads an optional title, and onViewCreated sets that title,
 * registers LiveData observers, builds the tabs and adapter, starts the first load, then attaches
 * the tab listener. Each load goes through getRefund, and the retrieveRequestRefund observer
 * pushes the view model's listRefund into the adapter. The tab listener is attached only after the
 * tabs exist.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.mmodules.mhealth.refund.data.MRefundRepository
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundRequestBinding
import com.renrotix.mmodules.mhealth.refund.enums.MRefundTypeRequest
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundRequestAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundRequestFragment : RenrotixFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws between those two calls.
     */
    private var _binding: FragmentMRefundRequestBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in setUpUI; both the observer and loadRequest depend on it being set.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MRefund>
    private var mFunctionalityName = "Bandeja de Solicitudes"

    // The view model's first constructor parameter keeps its default value.
    private val viewModel: MRefundViewModel by viewModels {
        createFactory(
            MRefundViewModel(
                repository = MRefundRepository(),
                repositoryService = MServiceRepository(),
                repositoryJson = MJsonRepository(),
                localRepository = MLocalRepository()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // A missing argument keeps the default title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: mFunctionalityName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMRefundRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
        setUpEvents()
    }


    private fun setUpObservers() {
        // The emitted value only signals that data has arrived; the rows come from
        // viewModel.listRefund, not from the emitted value.
        viewModel.retrieveRequestRefund.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.update(viewModel.listRefund)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                mShowBaseError(
                    it1, binding.clContainer
                )
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null or false value hides the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }


    private fun setUpUI() {
        // TabLayout selects the first tab added, and no listener exists yet, so no tab event fires
        // for it; the explicit REGISTERED request below does the initial load.
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("EN TRAMITE"));
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("ACEPTADA"));
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("RECHAZADA"));
        adapter = MRefundRequestAdapter().getAdapter()
        binding.rvRequest.adapter = adapter
        viewModel.getRefund(MRefundTypeRequest.REGISTERED.state.toString())
    }

    private fun setUpEvents(){

        // Tab positions follow the order the tabs are added in setUpUI (0 registered, 1 approved,
        // 2 rejected), so changing that order means changing this mapping too.
        binding.tlTitles.addOnTabSelectedListener( object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position loads nothing.
                when(tab?.position){
                    0->{
                        loadRequest(MRefundTypeRequest.REGISTERED.state)
                    }
                    1->{
                        loadRequest(MRefundTypeRequest.APPROVED.state)
                    }
                    2->{
                        loadRequest(MRefundTypeRequest.REJECTED.state)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            // Tapping the current tab again does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }
    private fun loadRequest(state:Int){
        // The adapter is reset before the new request, so a reset always comes before the new list
        // arrives through the observer.
        adapter.reset()
        viewModel.getRefund(state.toString())
    }



}

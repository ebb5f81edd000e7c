/*
 * Shows the analysis of a plan. It reads an optional title from its arguments, sets it as the
 * screen title and attaches an MAnalyzePlanAdapter list. It then observes the view model's
 * analysis list, error message and loading flag before asking the view model to load the analysis.
 * Observers are tied to viewLifecycleOwner and the binding is cleared in onDestroyView, so
 * callbacks only reach views while those views exist.
 */
package com.renrotix.mmodules.healthplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.healthplan.databinding.FragmentMHealthPlanBinding
import com.renrotix.mmodules.healthplan.ui.adapters.MAnalyzePlanAdapter
import com.renrotix.mmodules.healthplan.viewmodel.MHealthPlanViewModel
import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MHealthPlanFragment : RenrotixFragment() {

    // Variables
    private val viewModel by viewModels<MHealthPlanViewModel> { createFactory(MHealthPlanViewModel(
        MHealthPlanRepository(),
        MServiceRepository(),
        MFunctionalityRepository())) }
    /**
     * Default title, kept when the argument is missing.
     */
    private var mTitleFunctionality: String = "Análisis de tu plan"

    // Adapter
    private lateinit var adapterAnalysis: MRecyclerViewAdapter<MAverageAnalyzePlan>

    // Binding
    private var _binding: FragmentMHealthPlanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMHealthPlanBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree so the fragment does not keep it alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setUpUI, which passes mTitleFunctionality to setCustomTitle.
        verifyExtras()
        setUpUI()
    }

    private fun verifyExtras() {
        // Null arguments or a missing "functionality_name_arg" key both give the default title.
        mTitleFunctionality = arguments?.getString("functionality_name_arg") ?:
                "Análisis de tu plan"
    }

    private fun setUpUI() {
        // Title
        setCustomTitle(mTitleFunctionality)

        // Configure Adapter
        adapterAnalysis = MAnalyzePlanAdapter().getAdapter()
        // The list is empty until the first analysis emission calls update.
        binding.rvAnalyzePlan.adapter = adapterAnalysis

        // Observers
        viewModel.retrieveAnalyzePlan.observe(viewLifecycleOwner) { analysisPlan ->
            analysisPlan?.let { analysisList -> adapterAnalysis.update(analysisList) }
        }

        // Null messages are skipped; any other message goes to mShowBaseError.
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { messageError ->
            messageError?.let { message ->
                mShowBaseError(message)
            }
        }

        // True shows pb and false sets it to GONE; null leaves it unchanged.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isVisible ->
            isVisible?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
        }

        // The load is requested last, after all three observers are registered.
        viewModel.getAnalyzePlan()
    }
}

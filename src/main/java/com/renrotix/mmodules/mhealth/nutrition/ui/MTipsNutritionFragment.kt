/*
 * Shows a list of nutrition tips for one functionality and opens a tip's link in a web page when
 * its row is tapped. onCreate reads the functionality id and name from the activity arguments.
 * onViewCreated sets the title from the name, subscribes to the view model's tips, error, loading
 * and logout streams, then builds the adapter and asks for tips when an id is present. Tips reach
 * the screen only through the retrieveTips observer, which pushes them into the adapter.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutrition
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMTipsNutritionBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MTipsNutritionAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MTipsNutritionFragment : RenrotixFragment() {

    /**
     * Stays null when there are no activity arguments, in which case setUpUI never requests tips.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    /**
     * Assigned only in setUpUI, but the tips observer writes into it, so setUpUI has to run before
     * any tips are delivered.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MTipNutrition>

    /**
     * The factory lambda builds the view model with four new repositories and runs only when
     * viewModel is first read, here in setUpObservers.
     */
    private val viewModel: MNutritionViewModel by viewModels {
        MNutritionViewModel(
            MFunctionalityRepository(),
            MNutritionRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    }

    // * View properties
    private var _binding: FragmentMTipsNutritionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // * Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before any view exists, so mFunctionalityName is ready for the
        // title in onViewCreated.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName =
            mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMTipsNutritionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
    }

    // * Private functions
    private fun setUpObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // for each new view; null tip lists are skipped.
        viewModel.retrieveTips.observe(viewLifecycleOwner) { data ->
            data?.also {
                adapter.update(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { err ->
            err?.also {
                mShowBaseError(it, binding.clContainer)
            }
        }

        // A null loading value counts as false and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading == true
        }

        // Any non-null logout value signs the user off, whatever it contains.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        adapter = MTipsNutritionAdapter().getAdapter {
            requireContext().mOpenWebPage(it.link)
        }
        binding.rvTips.adapter = adapter
        // Tips are requested only after the adapter is attached; with a null id nothing is loaded.
        mFunctionalityId?.also { viewModel.getTips(it) }
    }

}

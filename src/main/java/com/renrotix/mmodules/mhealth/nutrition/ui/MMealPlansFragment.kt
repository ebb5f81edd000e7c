/*
 * Shows a list of meal plans for one functionality, taking its id and title from the host
 * activity's arguments, and opens a plan's URL in a web page when an item is tapped. The id and
 * name are read in onCreate, before any view exists. onViewCreated then sets the title, attaches
 * LiveData observers and decides whether to build the adapter and ask the view model for data.
 * Data is fetched only when the view model's reload flag is set, and the flag is cleared right
 * after. Results, errors, the loading state and a sign-out signal all arrive through those
 * observers.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlans
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMMealPlansBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MMealPlansAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMealPlansFragment : RenrotixFragment() {

    private var _binding: FragmentMMealPlansBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    private lateinit var adapter: MRecyclerViewAdapter<MMealPlans>
    private val viewModel: MNutritionViewModel by viewModels {
        MNutritionViewModel(
            MFunctionalityRepository(),
            MNutritionRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong yields 0 when the key is absent, so the id is null only when there are no
        // activity arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused when the view is recreated, so the RecyclerView
        // keeps whatever adapter it already holds.
        if (_binding == null) {
            _binding = FragmentMMealPlansBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = MMealPlansAdapter().getAdapter {
                requireContext().mOpenWebPage(it.url)
            }
            binding.rvMealPlans.adapter = adapter
        }
    }

    private fun setUpObservers() {
        // LiveData delivers values only once started, by which time onViewCreated has assigned the
        // lateinit adapter.
        viewModel.retrieveMealPlans.observe(viewLifecycleOwner) { response ->
            response?.let {
                adapter.update(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null or false value hides the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        adapter = MMealPlansAdapter().getAdapter {
            requireContext().mOpenWebPage(it.url)
        }
        binding.rvMealPlans.adapter = adapter
        mFunctionalityId?.let { viewModel.getMealPlans(it) }
    }

}

/*
 * Shows a balanced nutrition screen for one functionality. onCreate reads the id and title from
 * mActivityArguments, then onViewCreated sets the title, observes the ViewModel's LiveData and,
 * when needed, builds the adapter and requests the data by id. Results flow back through
 * retrieveBalancedNutrition into loadData, which fills the main image and the adjunct list. The
 * ViewModel is scoped to the fragment, so its data and the isReloadView flag survive view
 * recreation, and the binding is also kept for the lifetime of the instance.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutritionAdjunct
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMBalancedNutritionBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MBalancedNutritionAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

internal class MBalancedNutritionFragment : RenrotixFragment() {

    // Binding.
    private var _binding: FragmentMBalancedNutritionBinding? = null
    private val binding get() = _binding!!

    // ViewModel.
    private val viewModel: MNutritionViewModel by viewModels {
        // The four repositories and the ViewModel are built inside the factory lambda, which
        // viewModels runs only on first access to viewModel.
        MNutritionViewModel(
            MFunctionalityRepository(),
            MNutritionRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    }

    // Extras.
    private var mFunctionalityId: Long? = null
    /**
     * Empty when the title argument is missing, so setCustomTitle then receives an empty string.
     */
    private var mFunctionalityName: String = ""

    // Adapter.
    private lateinit var adapter: MRecyclerViewAdapter<MBalancedNutritionAdjunct>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the extras.
        verifyExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binding.
        if (_binding == null) {
            // Inflated only on the first call, and later calls return the same root, so rvAdjunct
            // keeps its adapter when the view is recreated.
            _binding = FragmentMBalancedNutritionBinding.inflate(
                inflater,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set custom title.
        setCustomTitle(mFunctionalityName)

        // Observers.
        setUpObservers()

        // setUpUI runs only while the ViewModel flag is set or this fragment instance has no
        // adapter yet, so the adapter is built and the data fetched once per instance, not on
        // every view creation.
        if (viewModel.isReloadView || !::adapter.isInitialized) {

            // Init UI.
            setUpUI()

            // Reset flag.
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {

        // Get the information.
        viewModel.retrieveBalancedNutrition.observe(viewLifecycleOwner) {
            // LiveData dispatches only once the view lifecycle has started, after onViewCreated,
            // so adapter is already assigned when loadData runs.
            if (it != null) loadData(it)
        }

        // Generic message.
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.run { mShowBaseError(message, binding.nsContainer) }
        }

        // A null value counts as not loading and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility =
                if (isLoading == true) View.VISIBLE
                else View.GONE
        }

        // Logout mechanism.
        viewModel.mLogout.observe(viewLifecycleOwner) { event ->
            event?.let { mSignOff() }
        }

    }

    /**
     * Wires each adjunct tap to open its url. Data is requested only when mFunctionalityId is
     * non-null, otherwise the attached list stays empty.
     */
    private fun setUpUI() {

        // Set adapter.
        adapter = MBalancedNutritionAdapter().getAdapter { content ->
            requireContext().mOpenWebPage(content.url)
        }

        binding.rvAdjunct.adapter = adapter

        // Get the diet.
        mFunctionalityId?.run { viewModel.getBalancedNutrition(this) }
    }

    /**
     * Function to load the basic information to the UI.
     */

    private fun loadData(entity: MBalancedNutrition) {

        // Main image.
        MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)

        // Adjunct.
        adapter.update(entity.adjunct)
    }

    /**
     * Verification of all the info sent from the previous view.
     */

    private fun verifyExtras() {
        // Null only when mActivityArguments is null, which makes setUpUI skip the data request.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

}

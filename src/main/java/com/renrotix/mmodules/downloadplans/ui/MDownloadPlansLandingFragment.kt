/*
 * Shows the download plans for one functionality, whose id and name are read from the activity
 * arguments in onCreate. onViewCreated first registers the view model observers, then builds the
 * adapter and requests the plans. Fetched plans go to the adapter, while the other observers drive
 * the error message, the progress bar and sign-off. Tapping a plan either opens its link or
 * navigates to a document screen, passing the plan in a bundle.
 */
package com.renrotix.mmodules.downloadplans.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.mmodules.downloadplans.R
import com.renrotix.mmodules.downloadplans.databinding.FragmentMDownloadPlansLandingBinding
import com.renrotix.mmodules.downloadplans.ui.adapters.MDownloadPlansAdapter
import com.renrotix.mmodules.downloadplans.viewmodel.MDownloadPlansViewModel
import com.renrotix.mmodules.mdownloadplans.data.MDownloadPlan
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MDownloadPlansLandingFragment : RenrotixFragment() {

    private var _binding: FragmentMDownloadPlansLandingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The view model and its two repositories are created lazily, on first access.
     */
    private val viewModel: MDownloadPlansViewModel by viewModels {
        createFactory(
            MDownloadPlansViewModel(
                MJsonRepository(),
                MLocalRepository()
            )
        )
    }
    /**
     * Stays null when there are no activity arguments, and then no plans are requested. If
     * arguments exist but the key is missing, Bundle.getLong returns 0.
     */
    private var mFunctionalityId: Long? = null

    private var mFunctionalityName: String = ""

    private lateinit var adapter: MRecyclerViewAdapter<MDownloadPlan>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        // Used as the screen title, so a missing name falls back to a fixed default.
        mFunctionalityName =
            mActivityArguments?.getString("functionality_name_arg") ?: "Descarga de planes"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMDownloadPlansLandingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpUI()
    }

    private fun setUpUI() {
        with(binding) {
            setCustomTitle(mFunctionalityName)
            // Type 0 opens the plan's link in a browser, type 1 shows the document view
            adapter = MDownloadPlansAdapter().getAdapter {
                // Plans of any other type get no action on tap.
                when (it.type) {
                    0 -> {
                        requireContext().mOpenWebPage(it.link)
                    }
                    1 -> {
                        goToDetailView(it)
                    }
                }
            }
            rvLanding.adapter = adapter
            // The result arrives through the retrieveDownloadPlans observer, not as a return
            // value.
            mFunctionalityId?.let { viewModel.getDownloadPlans(it) }
        }
    }

    private fun setUpObservers() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
            retrieveDownloadPlans.observe(viewLifecycleOwner) { retrievePlans ->
                retrievePlans?.let {
                    adapter.update(it)
                }
            }
            mOnMessageError.observe(viewLifecycleOwner) { mMessage ->
                mMessage?.let { mShowBaseError(it, binding.clContainer) }
            }
            // A null value counts as not loading and hides the bar.
            mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            mLogout.observe(viewLifecycleOwner) { isLogout ->
                if (isLogout != null) {
                    mSignOff()
                }
            }
        }
    }

    private fun goToDetailView(entity: MDownloadPlan) {
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MDownloadPlansLandingFragment_to_MDownloadPlanDocumentFragment,
                bundleOf(
                    Pair("download_plan_arg", entity)
                )
            )
        } catch (e: Exception) {
            // A navigation failure is only logged, and the list stays on screen.
            e.printStackTrace()
        }
    }
}

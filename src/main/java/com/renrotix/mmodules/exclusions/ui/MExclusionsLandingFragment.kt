/*
 * Lists exclusions and opens the tapped one in MExclusionDetailFragment. onCreate reads the
 * functionality arguments. onViewCreated registers the LiveData observers and then runs setUpUI,
 * which attaches the adapter and asks the view model to load. Each list the view model emits
 * replaces the adapter contents. Loading, error and logout values toggle the progress bar, show an
 * error in clContainer, or call mSignOff.
 */
package com.renrotix.mmodules.exclusions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.mmodules.exclusions.R
import com.renrotix.mmodules.exclusions.data.MExclusion
import com.renrotix.mmodules.exclusions.data.MExclusionsRepository
import com.renrotix.mmodules.exclusions.databinding.FragmentMExclusionsLandingBinding
import com.renrotix.mmodules.exclusions.ui.adapters.MExclusionAdapter
import com.renrotix.mmodules.exclusions.viewmodel.MExclusionsViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MExclusionsLandingFragment : RenrotixFragment() {

    // region [variables]

    private var _binding: FragmentMExclusionsLandingBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MExclusion>

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName : String = ""

    /**
     * The factory lambda runs lazily on first access to viewModel, which happens in
     * setUpObservers.
     */
    private val viewModel : MExclusionsViewModel by viewModels {
        createFactory(MExclusionsViewModel(MExclusionsRepository(), MLocalRepository()))
    }

    // endregion

    // region [life cycle]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for a missing key, so this is null only when mActivityArguments
        // itself is null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        // "Exclusiones" becomes the title when the bundle or the name is absent.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: "Exclusiones"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMExclusionsLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once viewLifecycleOwner reaches STARTED, which is after setUpUI
        // has assigned the lateinit adapter.
        setUpObservers()
        setUpUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // endregion

    // region [setup]

    private fun setUpUI(){
        setCustomTitle(mFunctionalityName)
        adapter = MExclusionAdapter().getAdapter { goToDetailView(it) }
        binding.rvExclusion.adapter = adapter
        // The load is started after the observers are in place, so its results reach the adapter.
        viewModel.retrieveExclusions()
    }

    // endregion

    // region [observer]

    private fun setUpObservers(){
        viewModel.exclusionsList.observe(viewLifecycleOwner){
            // A null list is ignored, so the adapter keeps its previous items.
            if (it != null)
                adapter.update(it)
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            if (it != null)
                mShowBaseError(it, binding.clContainer)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            // A null loading value counts as not loading and hides the bar.
            binding.pb.isVisible = it == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner){
            if (it != null)
                mSignOff()
        }
    }

    private fun goToDetailView(entity: MExclusion) {
        // Navigation failures, for example when the action does not apply to the current
        // destination, are printed and swallowed, so a tap does not crash the screen.
        try{
            navigation.goToView(
                findNavController(),
                R.id.action_MExclusionsLandingFragment_to_MExclusionDetailFragment2,
                bundleOf(MExclusionDetailFragment.ARG_EXCLUSION to entity)
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // endregion
}

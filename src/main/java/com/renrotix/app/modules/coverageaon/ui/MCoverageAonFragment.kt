/*
 * Lists the coverages of one functionality and opens the detail screen for a tapped entry.
 * onCreate reads the functionality id and name from mActivityArguments. setUpUI builds the adapter
 * and asks MCoverageAonViewModel to load the JSON for that id. The observers push the loaded data
 * into the adapter, show errors, toggle the progress bar and sign out on a logout signal. Because
 * the binding survives view recreation, the adapter and the request are set up once unless the
 * view model reports a reload.
 */
package com.renrotix.app.modules.coverageaon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.renrotix.app.modules.coverageaon.R
import com.renrotix.app.modules.coverageaon.databinding.FragmentMCoverageAonBinding
import com.renrotix.app.modules.coverageaon.ui.adapter.MCoverageAonAdapter
import com.renrotix.app.modules.coverageaon.viewmodel.MCoverageAonViewModel
import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAon
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MCoverageAonFragment : RenrotixFragment() {

    private var _binding: FragmentMCoverageAonBinding? = null

    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MCoverageAon>
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    /**
     * by viewModels builds the view model lazily on first access, through createFactory with a new
     * MJsonRepository, and keeps it for the fragment's scope.
     */
    private val viewModel: MCoverageAonViewModel by viewModels {
        MCoverageAonViewModel(
            MJsonRepository(),
        ).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for an absent key, so the id is null only when
        // mActivityArguments is null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept and reused when the view is recreated
        if (_binding == null) {
            _binding = FragmentMCoverageAonBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // The observers are bound to viewLifecycleOwner, so they are registered again for each new
        // view. LiveData delivers values only after that owner starts, and by then setUpUI below
        // has assigned adapter.
        setUpObservers()
        // isReloadView lives in the view model and survives view recreation. The adapter is built
        // and the data requested once per fragment instance. A recreated view reuses the kept
        // binding, whose RecyclerView still holds that adapter.
        if (viewModel.isReloadView() || !::adapter.isInitialized) {
            setUpUI()
            viewModel.setReloadView(false)
        }
    }

    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)
        adapter = MCoverageAonAdapter().getAdapter {
            goToView(it)
        }
        binding.rvCoverage.adapter = adapter
        // Without an id, no request is made and the list stays empty. The return exits only
        // setUpUI, so setReloadView(false) still runs.
        viewModel.getJsonFunctionality(mFunctionalityId ?: return)
    }

    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) {
            // Null values are skipped; otherwise the adapter receives only the detail list.
            it?.let { mCoverageAon ->
                adapter.update(mCoverageAon.detail)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun goToView(entity: MCoverageAon) {
        try {
            // Sends the tapped entity under ARG_COVERAGE, where the detail fragment reads it back;
            // any navigation exception is only logged.
            navigation.goToView(
                findNavController(),
                R.id.action_MCoverageAonFragment_to_MCoverageAonDetailFragment,
                bundleOf(MCoverageAonDetailFragment.ARG_COVERAGE to entity),
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}

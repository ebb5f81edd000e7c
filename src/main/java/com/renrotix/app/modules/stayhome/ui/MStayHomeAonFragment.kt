/*
 * Shows a list of stay-home items for the functionality passed in the activity arguments, and
 * opens a detail screen when a row is tapped. The id and name are read in onCreate. onViewCreated
 * then sets the title, attaches the LiveData observers to the view lifecycle and, the first time,
 * builds the adapter and asks the view model for the JSON data. The observers fill the adapter,
 * show errors and the progress bar, and sign the user out. Taps go through gotoDetail, which picks
 * a navigation action from the item type.
 */
package com.renrotix.app.modules.stayhome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.stayhome.R
import com.renrotix.app.modules.stayhome.databinding.FragmentMStayHomeAonBinding
import com.renrotix.app.modules.stayhome.ui.adapter.MStayHomeAonAdapter
import com.renrotix.app.modules.stayhome.viewmodel.MStayHomeAonViewModel
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAon
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MStayHomeAonFragment : RenrotixFragment() {

    private var _binding: FragmentMStayHomeAonBinding? = null
    /**
     * Throws when _binding is null, so it may only be used after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    private val viewModel: MStayHomeAonViewModel by viewModels { createFactory(MStayHomeAonViewModel(MJsonRepository())) }

    /**
     * Initialized in setUpUI; the data observer calls update on it, which relies on setUpUI having
     * run before any value is delivered.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MStayHomeAon>

    /**
     * Stays null without activity arguments; then no data is requested.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // If the arguments exist but lack the key, Bundle.getLong returns 0, so the id becomes 0
        // rather than null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only once per fragment instance; later calls return the same root view.
        if (_binding == null) _binding = FragmentMStayHomeAonBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again each time it is created.
        setUpObservers()
        // The flag lives in the view model, so the adapter and the data request are set up once
        // per fragment instance. When the view is created again, the observers re-attach to the
        // kept binding, whose list still shows the rows.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)
        adapter = MStayHomeAonAdapter().getAdapter { gotoDetail(it) }
        binding.rvCoverage.adapter = adapter
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }

    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) {
            it?.let { adapter.update(it.listStayHome) }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.clContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value also hides the progress bar.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun gotoDetail(entity: MStayHomeAon) {
        // For example, type 10 opens the detail screen, 11 or 12 opens the pharmacy screen, and 13
        // shows the "Próximamente" message.
        when (entity.type) {
            10 -> goToView(R.id.action_MStayHomeAonFragment_to_MStayHomeAonDetailFragment, entity)
            11, 12 -> goToView(R.id.action_MStayHomeAonFragment_to_MPharmacyAonFragment, entity)
            else -> mShowBaseError("Próximamente", binding.clContainer)
        }
    }

    private fun goToView(action: Int, entity: MStayHomeAon) {
        // Any navigation exception is only logged, so the user stays on the list.
        try {
            navigation.goToView(
                findNavController(),
                action,
                bundleOf(ARG_STAY_HOME to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    companion object {
        /**
         * Bundle key under which the tapped item is passed to the destination screen.
         */
        const val ARG_STAY_HOME = "stay_home_arg"
    }
}

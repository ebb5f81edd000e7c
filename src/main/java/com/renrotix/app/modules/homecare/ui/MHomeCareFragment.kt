/*
 * Shows the home care benefits of one functionality chosen through the activity arguments, and
 * starts a call to a benefit's number when it is tapped. onCreate reads the id and name, and
 * onViewCreated registers the view model observers before setUpUI builds the adapter and requests
 * the data. Loaded details flow from the view model into the adapter, while other observers toggle
 * the progress bar, show errors and sign the user out.
 */
package com.renrotix.app.modules.homecare.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.app.modules.homecare.databinding.FragmentMHomeCareBinding
import com.renrotix.app.modules.homecare.ui.adapter.MHomeCareBenefitAdapter
import com.renrotix.app.modules.homecare.viewmodel.MHomeCareViewModel
import com.renrotix.app.shared.common.data.homecare.MHomeCareBenefit
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MHomeCareFragment : RenrotixFragment() {

    //region Private variables
    private var mFunctionalityId: Long? = null
    //endregion

    //region Private variables
    private var mFunctionalityName = ""
    //endregion

    private val viewModel: MHomeCareViewModel by viewModels { createFactory(MHomeCareViewModel(MJsonRepository())) }
    private var binding by viewLifecycle<FragmentMHomeCareBinding>()

    //region Adapter
    private lateinit var adapter: MRecyclerViewAdapter<MHomeCareBenefit>
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Stays null only when mActivityArguments is null, in which case setUpUI requests nothing.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        // A missing name falls back to an empty string, which becomes the screen title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMHomeCareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // The retrieveDataJson observer reads the lateinit adapter, which exists only once setUpUI
        // below has run.
        setUpObservers()
        setUpUI()
    }

    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)
        // Each tapped benefit's number goes to mOpenCall with the fragment's context;
        // requireContext throws if the fragment is detached.
        adapter = MHomeCareBenefitAdapter().getAdapter {
            requireContext().mOpenCall(it.number)
        }
        binding.rvCare.adapter = adapter
        // The result arrives through the retrieveDataJson observer rather than as a return value.
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }

    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) { care ->
            care ?: return@observe
            adapter.update(care.detail)
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            mShowBaseError(message, binding.clContainer)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { b ->
            binding.pb.visibility = if (b == true) View.VISIBLE else View.GONE
        }
        // Any non-null value triggers sign-off, whatever it holds.
        viewModel.mLogout.observe(viewLifecycleOwner) { logout ->
            logout ?: return@observe
            mSignOff()
        }
    }
}

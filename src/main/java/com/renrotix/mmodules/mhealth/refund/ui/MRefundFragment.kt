/*
 * Shows a list of sub-functionalities for the functionality whose id and name arrive in the
 * activity arguments, with the list loaded through MRefundViewModel. onCreate reads the arguments.
 * onViewCreated then sets the title and registers observers on the view model's LiveData, and when
 * the view model asks for a reload it builds the adapter and requests the list. Tapping an item
 * either opens its link or starts another activity, passing the same argument keys this fragment
 * reads, so these screens can chain.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundFunctionalityAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundFragment : RenrotixFragment() {

    /**
     * Stays null when mActivityArguments is null, and then setUpUI requests no list.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private var _binding: FragmentMRefundBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    private val viewModel by viewModels<MRefundViewModel> {
        createFactory(MRefundViewModel(MFunctionalityRepository(), localRepository = MLocalRepository()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created only once and reused if the view is recreated, so the recycler
        // view keeps its adapter.
        if (_binding == null) _binding = FragmentMRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // After this block adapter is always initialized: the reload branch assigns it, and
        // otherwise it is assigned unless an earlier view already did so. Clearing isReloadView
        // means later view recreations keep the existing list instead of fetching it again.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = MRefundFunctionalityAdapter().getAdapter { goToFunctionality(it) }
            binding.rvSubFunctionality.adapter = adapter
        }
    }

    private fun setUpObservers() {
        viewModel.functionalityList.nonNullObserve(viewLifecycleOwner) {
            adapter.update(it)
        }

        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) {
            mShowBaseError(it ?: "", binding.clContainer)
        }

        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) {
            // Null or false hides the progress bar, and only true shows it.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        // Any emission signs the user out, whatever its value.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI() {
        adapter = MRefundFunctionalityAdapter().getAdapter { goToFunctionality(it) }

        with(binding) {
            rvSubFunctionality.adapter = adapter
        }

        mFunctionalityId?.let {
            viewModel.retrieveSubFunctionalityList(it)
        }
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            if (functionality.isRedirection) {
                requireContext().mOpenWebPage(functionality.link)
            } else {
                // Passes the target's id and name under the keys verifyExtras reads, so the next
                // screen can load its own sub-list.
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to functionality.idFunctionality,
                        "functionality_name_arg" to functionality.name
                    ),
                    functionality.idFunctionality.toInt(),
                    false
                )
            }
        } catch (e: java.lang.Exception) {
            // Any exception from opening the link or navigating is logged and reported with a
            // fixed message instead of propagating.
            mLog.e(e.toString())
            mShowBaseError("Próximamente", binding.clContainer)
        }
    }
}

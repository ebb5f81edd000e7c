/*
 * Shows the child functionalities of one parent functionality, whose id and title come from the
 * hosting activity's arguments and are read once in onCreate. onViewCreated sets the title,
 * attaches the view model's LiveData observers, then builds the adapter and may request the list.
 * The observers push the list into the adapter, toggle the progress bar, show errors and sign the
 * user off. Tapping an item either opens its link or starts another screen with the same two
 * argument keys, so the flow can nest.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestSubFunBinding
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestFunctionalityAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestSubFunFragment : RenrotixFragment() {
    private var _binding: FragmentMMedicalRestSubFunBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentMMedicalRestSubFunBinding
        get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private val viewModel: MMedicalRestViewModel by viewModels {
        createFactory(
            MMedicalRestViewModel(
                MFunctionalityRepository(),
                MJsonRepository(),
                MMedicalRestRepository(),
                MLocalRepository()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for a missing key, so the id is null only when there are no
        // activity arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding kept from an earlier view is reused, so the same root view is returned when
        // the view is recreated.
        if (_binding == null)
            _binding = FragmentMMedicalRestSubFunBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)

        setUpObservers()

        // Builds the adapter for every view and fetches only while the reload flag is set; clearing
        // it keeps a recreated view from fetching again.
        setUpUI()
        viewModel.isReloadView = false
    }

    private fun setUpObservers() {
        // The callbacks use the adapter assigned later in setUpUI. LiveData delivers values only
        // once the view lifecycle is started, which happens after onViewCreated returns. Null
        // lists are ignored.
        viewModel.functionalityList.observe(viewLifecycleOwner) { list ->
            list?.let { adapter.update(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { message -> mShowBaseError(message) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null loading value hides the progress bar just as false does.
            binding.pb.isVisible = it == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        adapter = MMedicalRestFunctionalityAdapter()
            .getAdapter(action = {
                goToFunctionality(it)
            })

        binding.rvSubFunctionality.adapter = adapter

        if (viewModel.isReloadView)
            // With no id nothing is requested, and the list stays empty.
            mFunctionalityId?.let { viewModel.retrieveSubFunctionalityList(it)}
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            // Redirection items open their link instead of starting a screen.
            if(functionality.isRedirection) {
                requireContext().mOpenWebPage(functionality.link)
            } else {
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
        } catch (e: Exception) {
            // Any failure, including requireContext on a detached fragment, is logged and shown to
            // the user as the same fixed message.
            mLog.e(e.toString())
            mShowBaseError("Próximamente")
        }
    }

}

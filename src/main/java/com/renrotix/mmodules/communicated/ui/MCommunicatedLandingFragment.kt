/*
 * Shows a list of communicated items for one functionality. onCreate reads the functionality id
 * and title from the activity arguments. After the view is created, the fragment asks the view
 * model to load the items for that id. The view model's LiveData then drives the screen: loaded
 * lists go to the adapter, errors go to the base error display, the loading flag controls the
 * progress bar, and a logout value signs the user off. Tapping an item opens its link as a web
 * page.
 */
package com.renrotix.mmodules.communicated.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.mmodules.communicated.data.MCommunicated
import com.renrotix.mmodules.communicated.databinding.FragmentMCommunicatedLandingBinding
import com.renrotix.mmodules.communicated.ui.adapters.MCommunicatedAdapter
import com.renrotix.mmodules.communicated.viewmodel.MCommunicatedViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MCommunicatedLandingFragment : RenrotixFragment() {

    private var _binding: FragmentMCommunicatedLandingBinding? = null
    private val binding get() = _binding!!

    private val viewModel: MCommunicatedViewModel by viewModels { MCommunicatedViewModel(
            MJsonRepository(),
            MLocalRepository()
        ).createFactory() }
    private var mFunctionalityId:Long? = null
    private var mFunctionalityName:String = ""
    private lateinit var adapter: MRecyclerViewAdapter<MCommunicated>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras(){
        // Bundle.getLong returns 0 when the key is absent, so the id is null only when there are
        // no arguments.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        // Falls back to "Comunicados" when there are no arguments or no name string.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg")?:"Comunicados"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMCommunicatedLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view, so the binding
        // getter throws until onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit adapter is set after these observers exist, but LiveData only delivers once
        // viewLifecycleOwner is started, which happens after this method returns.
        setUpObservers()
        setUpUI()
    }

    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)
        adapter = MCommunicatedAdapter().getAdapter { communicated ->
            requireContext().mOpenWebPage(communicated.link)
        }
        binding.rvCommunicatedLanding.adapter = adapter

        // Loads only when an id is known.
        mFunctionalityId?.let {
            viewModel.getCommunicated(it)
        }

    }

    private fun setUpObservers() {
        viewModel.retrieveCommunicated.observe(viewLifecycleOwner, Observer {
            if (it != null){
                adapter.update(it)
            }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            if (it != null){
                mShowBaseError(it,binding.clContainer)
            }
        })
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null or false value hides the bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        // Any non-null value signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner, Observer {
            if (it!=null) mSignOff()
        })
    }
}

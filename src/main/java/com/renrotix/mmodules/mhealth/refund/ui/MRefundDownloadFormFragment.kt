/*
 * Lists downloadable refund forms for one functionality and opens a form's link as a web page when
 * it is tapped. The functionality id and name are read from the host activity's arguments in
 * onCreate. The name titles the screen, and the id starts a fetch on the view model once the
 * adapter is in place. Results, errors, the loading flag and a logout signal all arrive through
 * the view model's LiveData, observed with the view's lifecycle, and the binding is released in
 * onDestroyView.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadForm
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundDownloadFormBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundFormAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundDownloadFormFragment : RenrotixFragment() {

    private var _binding: FragmentMRefundDownloadFormBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model is scoped to this fragment and built through createFactory with a JSON
     * repository and a local repository.
     */
    private val viewModel: MRefundViewModel by viewModels {
        createFactory(
            MRefundViewModel(repositoryJson = MJsonRepository(), localRepository = MLocalRepository())
        )
    }

    /**
     * Assigned in setUpUI after the observers are registered; LiveData only delivers once the view
     * lifecycle is started, after onViewCreated returns, so the adapter is ready by then.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MRefundDownloadForm>

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // getLong returns 0 for an absent key, so the id is null only when the activity arguments
        // themselves are null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMRefundDownloadFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
    }

    private fun setUpObservers() {
        viewModel.retrieveForm.observe(viewLifecycleOwner) {
            it?.let {
                // Null results are ignored; an empty list hides the list and shows the empty-state
                // text instead.
                if (it.isNotEmpty()){
                    adapter.update(it)
                    binding.rvForm.visibility = View.VISIBLE
                } else {
                    binding.rvForm.visibility = View.GONE
                    binding.tvMessageEmpty.visibility = View.VISIBLE
                }
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { message ->
                mShowBaseError(message, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null flag counts as not loading.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // Any non-null value signs the user off; null is ignored.
            it ?: return@observe
            mSignOff()
        }
    }

    private fun setUpUI() {
        adapter = MRefundFormAdapter().getAdapter {
            // A tapped form opens its link in a web page.
            requireContext().mOpenWebPage(it.link)
        }

        binding.rvForm.apply {
            setAdapter(this@MRefundDownloadFormFragment.adapter)
        }

        // Fetches only when an id is present; the forms come back through retrieveForm.
        mFunctionalityId?.let { viewModel.getDownloadForm(it) }
    }
}

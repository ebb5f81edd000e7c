/*
 * Shows the refund introduction screen, or skips it straight to MRefundActivity. onCreate reads
 * the functionality id, name and init-view flag from the activity arguments, and onViewCreated
 * uses them to set the title and decide the flow. Only a flag of 1 asks the view model for intro
 * data. The retrieveDataInit observer then fills the image, texts and indication list. Any other
 * flag navigates onward at once with isDestroyView true, while the Next button navigates with
 * false.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.mmodules.mhealth.refund.data.MRefundIndication
import com.renrotix.mmodules.mhealth.refund.data.MRefundInit
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundIndicationBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundIndicationAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundIndicationFragment : RenrotixFragment() {

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    /**
     * -1L means no flag was passed; only the value 1 shows this screen's content instead of
     * navigating away.
     */
    private var mFunctionalityInitView: Long = -1L

    private var _binding: FragmentMRefundIndicationBinding? = null
    /**
     * Throws if used while _binding is null, so it is only read between onCreateView and the end
     * of the view's use.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MRefundIndication>

    // Only the JSON and local repositories are given; the other constructor parameters keep their defaults
    private val viewModel: MRefundViewModel by viewModels {
        MRefundViewModel(
            repositoryJson = MJsonRepository(),
            localRepository = MLocalRepository()
        ).createFactory()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
        // activity arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        // A missing key gives 0 rather than null, so the -1L fallback applies only without
        // arguments; either value sends setUpUI to goToView(true).
        mFunctionalityInitView =
            mActivityArguments?.getLong("functionality_ini_view_arg") ?: -1L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (_binding == null) _binding = FragmentMRefundIndicationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // The list and first load are set up only while the view model's reload flag is set or
        // this fragment instance has no adapter yet; clearing it keeps a recreated view from
        // fetching again.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        // A null entity is ignored, so the existing content stays as it is.
        viewModel.retrieveDataInit.observe(viewLifecycleOwner, Observer { entity ->
            entity?.let { loadData(it) }
        })
        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer { error ->
            error?.let { mShowBaseError(it, binding.nsContainer) }
        })
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer { loading ->
            binding.pb.visibility = if (loading == true) View.VISIBLE else View.GONE
        })
        viewModel.mLogout.observe(viewLifecycleOwner, Observer {
            // Any non-null value signs the user off, whatever its content.
            if (it != null) mSignOff()
        })
    }

    private fun setUpUI() {
        adapter = MRefundIndicationAdapter().getAdapter()
        binding.rvIndication.adapter = adapter
        // For example, a flag of 1L gives toInt() == 1 and fetches data for the id, skipped if the
        // id is null. A flag of 0 or -1 opens MRefundActivity and passes true.
        if (mFunctionalityInitView.toInt() == 1) mFunctionalityId?.let { viewModel.getDataInit(it) }
        else goToView(true)
    }

    private fun setUpEvents() {
        binding.btNext.setOnClickListener {
            goToView()
        }
    }

    private fun loadData(entity: MRefundInit) {
        MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
        binding.tvSubTitle.text = entity.subTitle
        binding.tvDescription.text = entity.description
        adapter.update(entity.indications)
    }

    /**
     * isDestroyView is passed unchanged to navigation.goToActivity. The id may be null in the
     * bundle when there were no arguments.
     */
    private fun goToView(isDestroyView: Boolean = false) {
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "functionality_id_arg" to mFunctionalityId,
                    "functionality_name_arg" to mFunctionalityName
                ),
                MRefundActivity::class.java,
                isDestroyView
            )
        } catch (e: Exception) {
            // A failed navigation is only logged, and the user stays on this screen.
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }
}

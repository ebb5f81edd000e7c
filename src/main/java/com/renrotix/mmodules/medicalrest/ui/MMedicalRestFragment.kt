/*
 * Shows the intro screen of a functionality and hands off to MMedicalRestSubFunActivity. Arguments
 * are read once in onCreate, before any view exists. The ViewModel's isReloadView flag survives
 * view recreation, so only the first built view runs setUpUI. setUpUI either asks the ViewModel
 * for intro data or goes straight to the sub activity. Observers on viewLifecycleOwner feed that
 * data into loadData. They also toggle the progress bar, show errors and sign the user off.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.medicalrest.data.MMedicalRestIndication
import com.renrotix.mmodules.medicalrest.data.MMedicalRestInit
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestBinding
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestIndicationAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestFragment : RenrotixBaseFragment() {

    private var _binding: FragmentMMedicalRestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MMedicalRestIndication>
//*-- fields
    private val viewModel: MMedicalRestViewModel by viewModels { createFactory(
        MMedicalRestViewModel(
            MFunctionalityRepository(),
            MJsonRepository(),
            MMedicalRestRepository(),
            MLocalRepository()
        )) }

    //*-- global from extras
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    /**
     * The -1 default is not 1, so setUpUI skips the data request and navigates straight away.
     */
    private var mFunctionalityInitView: Long = -1

//*-- lifecycle
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    verifyExtras()
}

    private fun verifyExtras() = with(mActivityArguments) {
        // Bundle.getLong returns 0 for a missing key, so this is null only when the arguments
        // bundle itself is null.
        mFunctionalityId = this?.getLong("functionality_id_arg")
        mFunctionalityName = this?.getString("functionality_name_arg") ?: ""
        // The -1L fallback applies only to a null bundle; a bundle without this key yields 0,
        // which also counts as not 1.
        mFunctionalityInitView = this?.getLong("functionality_ini_view_arg") ?: -1L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMMedicalRestBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // Clearing the flag after the first setup keeps a recreated view from fetching or
        // navigating again. Such a view only gets a fresh, empty adapter.
        if (viewModel.isReloadView)  {
            setUpUI()
            viewModel.isReloadView = false
        } else {
            adapter = MMedicalRestIndicationAdapter().getAdapter()
            binding.rvIndication.adapter = adapter
        }
        setUpEvents()
    }

//*-- others
    private fun setUpObservers() {
        // The adapter used by loadData has already been assigned in onViewCreated, whichever
        // branch ran.
        viewModel.retrieveDataInit.nonNullObserve(viewLifecycleOwner) { it?.let { init -> loadData(init) } }
        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) { it?.let { message -> mShowBaseError(message) } }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) mSignOff()
        }
    }

    private fun setUpUI() {
        adapter = MMedicalRestIndicationAdapter().getAdapter()
        binding.apply {
            rvIndication.adapter = adapter
        }
        // Example: a value of 1 loads intro data for mFunctionalityId. 0 or -1 instead opens the
        // sub activity with isDestroyView true. No request is made if the id is null.
        if (mFunctionalityInitView.toInt() == 1) {
            mFunctionalityId?.let { viewModel.getDataInit(it) }
        } else {
            goToView(true)
        }
    }

    private fun setUpEvents() = binding.apply {
        // Uses the default isDestroyView false, unlike the automatic navigation in setUpUI.
        btNext.setOnClickListener { goToView() }
    }

    /**
     * Each section is filled only when its data is non-empty; otherwise its view is hidden.
     */
    private fun loadData(entity: MMedicalRestInit) = binding.apply {
        if (entity.image.isNotEmpty()) {
            MAppImageLoader.load(ivImg, pbImg, entity.image)
        } else {
            ivImg.visibility = View.GONE
        }
        if (entity.subTitle.isNotEmpty()) {
            tvSubTitle.text = entity.subTitle
        } else {
            tvSubTitle.visibility = View.GONE
        }
        if (entity.description.isNotEmpty()) {
            tvDescription.text = entity.description
        } else {
            tvDescription.visibility = View.GONE
        }
        if (entity.indications.isNotEmpty()) {
            adapter.update(entity.indications)
        } else {
            rvIndication.visibility = View.GONE
        }
    }

    /**
     * Exceptions, such as requireContext throwing when the fragment is detached, are logged and
     * swallowed. The try expression's value then becomes the function result.
     */
    private fun goToView(isDestroyView: Boolean = false) = try {
            navigation.goToActivity(requireContext(), bundleOf(
                                                "functionality_id_arg" to mFunctionalityId,
                                                "functionality_name_arg" to mFunctionalityName
                                            ),
                        MMedicalRestSubFunActivity::class.java, isDestroyView)
        } catch (e: Exception) {
            mLog.e(e.toString())
            e.printStackTrace()
        }


}

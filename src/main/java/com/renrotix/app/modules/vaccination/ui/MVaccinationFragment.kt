/*
 * Shows one vaccination content entry fetched by functionality id. onCreate reads the id and the
 * title name from the activity arguments, and onViewCreated sets the title, registers the LiveData
 * observers and then may request the data. Each entity emitted by the view model fills the bound
 * views, while further observers drive the progress bar, error messages and sign-off. The inflated
 * binding is kept, and its root is returned again whenever the view is recreated.
 */
package com.renrotix.app.modules.vaccination.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.app.modules.vaccination.databinding.FragmentMVaccinationBinding
import com.renrotix.app.modules.vaccination.viewmodel.MVaccinationViewModel
import com.renrotix.app.shared.common.data.vaccination.MVaccination
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenEmail
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * [RenrotixFragment] MVaccinationFragment.
 *
 */
class MVaccinationFragment : RenrotixFragment() {

    private var _binding: FragmentMVaccinationBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to this fragment, so the instance and its LiveData values survive configuration
     * changes.
     */
    private val viewModel: MVaccinationViewModel by viewModels {
        MVaccinationViewModel(MJsonRepository(), MLocalRepository()).createFactory()
    }

    //* Vars *//
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 when the key is missing, so the id is null only when there are
        // no activity arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A second onCreateView, for example after returning from the back stack, reuses the
        // earlier view hierarchy instead of inflating a new one.
        return if (_binding == null) {
            _binding = FragmentMVaccinationBinding.inflate(inflater, container, false)
            binding.root
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Observers are registered before any fetch so no emission is missed; LiveData redelivers
        // its last value, which refills a recreated view without a new request.
        setUpObservers()
        // isReloadView lives in the view model, so data is fetched on the first view creation and
        // again when the fragment is restored from saved state with a new binding.
        if (viewModel.isReloadView || savedInstanceState != null) {
            setUpUI()
            // Cleared so later view creations without saved state do not request the data again.
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                loadDataJson(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                mShowBaseError(it)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            // Any non-null emission triggers sign-off.
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        // With a null id no request is made and the views keep their layout defaults.
        mFunctionalityId?.let {
            viewModel.getJsonFunctionality(it)
        }
    }

    private fun loadDataJson(entity: MVaccination) {
        entity.apply {
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(titleColor.mValidColor(binding.tvTitle.context))
            binding.tvDescriptionOne.text = descriptionOne
            MAppImageLoader.load(binding.ivImage, binding.pbImage, image)
            binding.tvDescriptionTwo.text = descriptionTwo
            binding.tvEmail.text = email
            binding.tvEmail.paint.isUnderlineText = true
            // Set again on every emission, replacing the previous listener and capturing that
            // entity's email.
            binding.tvEmail.setOnClickListener {
                requireContext().mOpenEmail(arrayOf(email), "")
            }
            binding.tvDescriptionThree.text = descriptionThree
            binding.tvDescriptionFour.text = descriptionFour
            binding.tvDescriptionFour.setTextColor(descriptionFourColor.mValidColor(binding.tvDescriptionFour.context))
        }
    }

}

/*
 * Shows one MCovidLine record fetched by id. onCreate reads the id and display name from
 * mActivityArguments, and onCreateView inflates the binding. onViewCreated sets the title,
 * attaches the LiveData observers to the view lifecycle and only then asks the view model to load
 * the record. When data arrives, loadData fills the texts and images and makes taps open web
 * links. Separate observers handle errors, the loading spinner and sign-off.
 */
package com.renrotix.app.modules.covidline.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.app.modules.covidline.databinding.FragmentMCovidLineBinding
import com.renrotix.app.modules.covidline.viewmodel.MCovidLineViewModel
import com.renrotix.app.shared.common.data.covidline.MCovidLine
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MCovidLineFragment : RenrotixFragment() {

    /**
     * The viewModels delegate creates this lazily on first access, passing a new MJsonRepository
     * through createFactory.
     */
    private val viewModel: MCovidLineViewModel by viewModels {
        MCovidLineViewModel(
            MJsonRepository()
        ).createFactory()
    }
    private var binding by viewLifecycle<FragmentMCovidLineBinding>()
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMCovidLineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
    }


    private fun verifyExtras() {
        // The safe call leaves the id null only when mActivityArguments is null. With
        // Bundle.getLong a missing key gives 0, so id 0 is still requested.
        this.mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        this.mFunctionalityName =
            mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)
        // This runs after setUpObservers, so the result is observed when it arrives. Nothing is
        // requested when the id is null.
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }

    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) { it?.let { loadData(it) } }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(
                    it,
                    binding.nsContainer
                )
            }
        }
        // Null or false hides the progress bar; only true shows it.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE }
        // Any non-null value signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }

    }


    private fun loadData(entity: MCovidLine) {
        binding.tvHeader.text = entity.description
        binding.tvNumber.text = entity.whatsappNumber
        binding.tvNumber.paint.isUnderlineText = true
        MAppImageLoader.load(binding.ivIcon, entity.whatsappImage)
        binding.tvMessage.text = entity.description2
        binding.tvInformation.text = entity.description3
        // pbPreView is passed along with the preview image, unlike the icon load above.
        MAppImageLoader.load(binding.ivPreview, binding.pbPreView, entity.image)

        // The number and the WhatsApp icon both open whatsappLink; the preview image opens link.
        binding.tvNumber.setOnClickListener {
            requireContext().mOpenWebPage(entity.whatsappLink)
        }

        binding.ivIcon.setOnClickListener {
            requireContext().mOpenWebPage(entity.whatsappLink)
        }

        binding.ivPreview.setOnClickListener {
            requireContext().mOpenWebPage(entity.link)
        }
    }


}

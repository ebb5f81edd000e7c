/*
 * Shows one functionality, chosen by id from the launching intent, as a header (image, title,
 * description, download button) above a list of entries. onCreate inflates the binding, reads the
 * extras and registers the observers, then builds the UI, whose last step asks the view model for
 * data. LiveData results flow back: data fills the header and adapter, errors and logout go to
 * base-activity handlers, and the loading flag toggles the progress bar.
 */
package com.renrotix.app.modules.sctr.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.app.modules.sctr.databinding.ActivityMSctrActivityBinding
import com.renrotix.app.modules.sctr.ui.adapter.MSCTRAdapter
import com.renrotix.app.modules.sctr.viewmodel.MSCTRViewModel
import com.renrotix.app.shared.common.data.sctr.MSctr
import com.renrotix.app.shared.common.data.sctr.MSctrData
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MSCTRActivity : RenrotixActivity() {

    private var _binding: ActivityMSctrActivityBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate inflates it.
     */
    private val binding: ActivityMSctrActivityBinding
        get() = _binding!!

    /**
     * The factory builds the view model with new JSON and local repositories, and viewModels keeps
     * one instance per activity across configuration changes.
     */
    private val viewModel: MSCTRViewModel by viewModels {
        MSCTRViewModel(MJsonRepository(), MLocalRepository()).createFactory()
    }

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    private lateinit var adapter: MRecyclerViewAdapter<MSctrData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMSctrActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyExtras()
        setUpObservers()
        setUpUI()
    }

    private fun verifyExtras() {
        // This is null only when the intent has no extras at all; Bundle.getLong returns 0 for a
        // missing key, so extras without this key give id 0 and a request is still made.
        mFunctionalityId = intent.extras?.getLong("functionality_id_arg")
        mFunctionalityName = intent.extras?.getString("functionality_name_arg") ?: ""
    }

    private fun setUpUI() {
        enableBackButton()
        setActionBarTitle(mFunctionalityName)

        adapter = MSCTRAdapter().getAdapter()
        binding.rvSCRT.adapter = adapter

        // When the id is null no request is sent and the list stays empty.
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }

    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(this) { entity ->
            if (entity != null) {
                loadDataJson(entity)
            }
        }

        viewModel.mOnMessageError.observe(this) { messageError ->
            messageError?.let { mShowBaseError(messageError) }
        }

        // A null loading flag counts as not loading and hides the bar.
        viewModel.mIsViewLoading.observe(this) { isViewLoading ->
            binding.pb.visibility = if (isViewLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(this) { logOut ->
            logOut?.let { mSignOff() }
        }
    }

    private fun loadDataJson(entity: MSctr) {
        adapter.update(entity.data)
        MAppImageLoader.load(binding.ivInsuranceCarrier, entity.image)
        binding.tvTitle.text = entity.title
        binding.tvDescription.text = entity.description
        MAppImageLoader.load(binding.ivBtDownload, entity.imageButton)

        // Each new result replaces the earlier listener, so the button opens the latest link.
        binding.ivBtDownload.setOnClickListener {
            mOpenWebPage(entity.linkButton)
        }
    }

}

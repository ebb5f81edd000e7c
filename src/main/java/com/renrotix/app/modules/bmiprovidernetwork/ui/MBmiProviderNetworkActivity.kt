/*
 * Screen that lists the sub-functionalities of one functionality named in the intent extras, and
 * opens an entry's link in a web page when the user taps it. onCreate inflates the binding, reads
 * the extras, registers the view-model observers, then builds the adapter and asks the view model
 * for the list. The observers are registered before the lateinit adapter is assigned. LiveData
 * only delivers values once the activity is started, and setUpUI assigns the adapter within
 * onCreate, before that happens.
 */
package com.renrotix.app.modules.bmiprovidernetwork.ui

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.renrotix.app.modules.bmiprovidernetwork.adapter.MBmiProviderNetworkProvider
import com.renrotix.app.modules.bmiprovidernetwork.databinding.ActivityMbmiProviderNetworkBinding
import com.renrotix.app.modules.bmiprovidernetwork.viewmodel.MBmiProviderNetworkViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MBmiProviderNetworkActivity : RenrotixActivity() {

    private var _binding: ActivityMbmiProviderNetworkBinding? = null
    /**
     * Throws if it is read before onCreate assigns _binding, so binding views must not be touched
     * earlier.
     */
    private val binding: ActivityMbmiProviderNetworkBinding
        get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    /**
     * The factory lambda only runs when viewModel is first read, and builds the view model with
     * new repositories.
     */
    private val viewModel: MBmiProviderNetworkViewModel by viewModels<MBmiProviderNetworkViewModel> {
        createFactory(
            MBmiProviderNetworkViewModel(
                MFunctionalityRepository(),
                MLocalRepository()
            )
        )

    }
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMbmiProviderNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
        verifyExtras()
        setUpObservers()
        setUpUI()
    }

    private fun verifyExtras() {
        // getLong gives 0 when the extras exist but lack this key. The id is null only when the
        // intent has no extras at all, so a missing key still requests the list for id 0.
        mFunctionalityId = intent.extras?.getLong("functionality_id_arg")
        mFunctionalityName = intent.extras?.getString("functionality_name_arg") ?: ""
    }

    // region Set util
    private fun setUpUI() {
        setActionBarTitle(mFunctionalityName)
        adapter = MBmiProviderNetworkProvider().getAdapter {
            mOpenWebPage(it.link)
        }
        binding.rvSubFunctionalities.adapter = adapter
        // With no id the list is never requested, and the adapter stays empty.
        mFunctionalityId?.let {
            viewModel.retrieveSubFunctionalityList(it)
        }
    }

    private fun setUpObservers() {
        viewModel.apply {
            retrieveSubFunctionalities.observe(this@MBmiProviderNetworkActivity) {
                it?.let {
                    adapter.update(it)
                }
            }

            mOnMessageError.observe(this@MBmiProviderNetworkActivity) {
                it?.let {
                    mShowBaseError(it)
                }
            }

            mIsViewLoading.observe(this@MBmiProviderNetworkActivity) {
                // A null value counts as not loading, so the progress bar is hidden.
                binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
            }

            mLogout.observe(this@MBmiProviderNetworkActivity) {
                // Any non-null value signs the user off, whatever it holds.
                it?.let {
                    mSignOff()
                }
            }
        }
    }
    // endregion
}

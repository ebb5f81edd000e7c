/*
 * Lists the claims of one functionality, whose id and name come from the activity arguments, and
 * routes a tap by the claim's type. Claims of type 0 open the detail screen and type 1 opens the
 * form screen, each receiving the claim under ARG_CLAIM; other types show a message. onViewCreated
 * registers the view model observers before setUpUI starts the load, so results, errors, loading
 * state and logout reach this view. The view model's isReloadView flag limits the fetch to once
 * per view model, and later view creations only attach an adapter when none exists.
 */
package com.renrotix.app.modules.claimaon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.claimaon.R
import com.renrotix.app.modules.claimaon.databinding.FragmentMClaimAonBinding
import com.renrotix.app.modules.claimaon.ui.adapter.MClaimAonAdapter
import com.renrotix.app.modules.claimaon.viewmodel.MClaimAonViewModel
import com.renrotix.app.shared.common.data.claimaon.MClaimAon
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MClaimAonFragment : RenrotixFragment() {

    private var _binding: FragmentMClaimAonBinding? = null
    private val binding get() = _binding!!

    /**
     * Null only when mActivityArguments is null, in which case setUpUI skips the fetch.
     */
    private var mFunctionalityId: Long? = null
    /**
     * Falls back to an empty title when the name is absent.
     */
    private var mFunctionalityName: String = ""

    private val viewModel: MClaimAonViewModel by viewModels { MClaimAonViewModel(MJsonRepository()).createFactory() }

    private lateinit var adapter: MRecyclerViewAdapter<MClaimAon>

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            // Created once and reused, so a re-created view returns the same root with its adapter
            // still attached.
            _binding = FragmentMClaimAonBinding.inflate(inflater, container, false);
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Observers go first so data from the fetch in setUpUI has a listener.
        setUpObservers()
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = MClaimAonAdapter().getAdapter() {
                goToItem(it)
            }
            binding.rvClaim.adapter = adapter
        }
    }
    //endregion
    //region UI
    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)
        adapter = MClaimAonAdapter().getAdapter() {
            goToItem(it)
        }
        binding.rvClaim.adapter = adapter
        // Starts the load; results arrive through the retrieveDataJson observer.
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }
    //endregion
    //region Observers
    private fun setUpObservers() {
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) {
            // Null values are ignored. update goes to whichever adapter the property holds when
            // the value arrives.
            it?.let { adapter.update(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { it?.let { mShowBaseError(it, binding.clContainer) } }
        // Only true shows the progress bar; false or null hides it.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            // Any non-null value triggers sign-off.
            it?.let { mSignOff() }
        }
    }
    //endregion
    //region private
    private fun goToItem(entity: MClaimAon) {
        // Type 0 goes to detail and type 1 to the form screen. For example, a claim with type 2
        // stays here and shows the message.
        when(entity.type) {
            0 -> goToView(entity, R.id.action_MClaimAonFragment_to_MClaimAonDetailFragment)
            1 -> goToView(entity, R.id.action_MClaimAonFragment_to_MClaimAonFormFragment)
            else -> mShowBaseError("Próximamente", binding.clContainer)
        }
    }

    private fun goToView(entity: MClaimAon, actionId:Int) {
        try {
            // A navigation failure is logged instead of propagating.
            navigation.goToView(findNavController(), actionId, bundleOf(ARG_CLAIM to entity));
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }


    /**
     * Keys shared with MClaimAonFormFragment: it reads ARG_CLAIM in verifyExtras and writes
     * ARG_CLAIM_CATEGORY when opening the archive screen.
     */
    companion object {
        const val ARG_CLAIM = "claim_arg"
        const val ARG_CLAIM_CATEGORY = "claim_category_arg"
    }

    //endregion

}

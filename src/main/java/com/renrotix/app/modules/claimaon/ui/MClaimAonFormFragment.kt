/*
 * Shows the categories of one claim, taken from the fragment arguments, and lets the user pick one
 * to open the archive screen. onCreate reads the claim once, and onCreateView keeps a single
 * binding for the fragment's lifetime. setUpUI picks the single format whose insurer and company
 * ids match the view model's plan and loads its categories into the list. A tap passes the chosen
 * category on under ARG_CLAIM_CATEGORY.
 */
package com.renrotix.app.modules.claimaon.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.claimaon.R
import com.renrotix.app.modules.claimaon.databinding.FragmentMClaimAonFormBinding
import com.renrotix.app.modules.claimaon.ui.adapter.MClaimAonFormAdapter
import com.renrotix.app.modules.claimaon.viewmodel.MClaimAonViewModel
import com.renrotix.app.shared.common.data.claimaon.MClaimAon
import com.renrotix.app.shared.common.data.claimaon.MClaimAonCategory
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MClaimAonFormFragment : RenrotixFragment() {

    private var _binding: FragmentMClaimAonFormBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when there are no arguments or the stored value is not an MClaimAon; setUpUI then
     * attaches an adapter that never receives data.
     */
    private var mClaimAon: MClaimAon? = null

    private val viewModel: MClaimAonViewModel by viewModels { MClaimAonViewModel(MJsonRepository()).createFactory() }

    private lateinit var adapter: MRecyclerViewAdapter<MClaimAonCategory>

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mClaimAon = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed overload does the type check itself.
                args.getSerializable(MClaimAonFragment.ARG_CLAIM, MClaimAon::class.java)
            } else {
                // On older versions the untyped read is cast with as?, which yields null instead
                // of throwing when the value has another type.
                args.getSerializable(MClaimAonFragment.ARG_CLAIM) as? MClaimAon
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            // Inflated only once, so a later onCreateView returns the same root, and any adapter
            // already attached to rvClaimForm is kept.
            _binding = FragmentMClaimAonFormBinding.inflate(inflater, container, false);
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Elegir Formulario")
        // The flag lives in the view model, so setUpUI runs once per view model, and again only
        // when a new binding has no adapter yet, not on every view re-creation.
        if (viewModel.isReloadView || binding.rvClaimForm.adapter == null) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }
    //endregion
    //region UI
    private fun setUpUI() {
        // Each row tap hands its MClaimAonCategory to goToView.
        adapter = MClaimAonFormAdapter().getAdapter() {
            goToView(it)
        }
        binding.rvClaimForm.adapter = adapter
        mClaimAon?.let {mAon ->

            // Format matching the insurer and company of the current plan
            val category = mAon.formats.filter {format->
                format.insurerId == viewModel.plan?.insurerId
            } .firstOrNull {
                // Only the first format matching both ids is used. For example, with formats
                // (insurer 1, company 5) and (1, 7) and a plan of (1, 7), the second is chosen. If
                // plan is null, each id is compared against null.
                it.companyId == viewModel.plan?.companyId
            }

            category?.let {
                // With no matching format, the list stays empty.
                adapter.update(it.category)
            }
        }
    }
    //endregion
    //region private
    private fun goToView(entity: MClaimAonCategory) {
        // A navigation failure is logged rather than crashing the screen.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MClaimAonFormFragment_to_MClaimAonArchiveFragment,
                bundleOf(
                    MClaimAonFragment.ARG_CLAIM_CATEGORY to entity
                )
            );
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
    //endregion
}

/*
 * Shows the details of one coverage, which arrives as a Serializable MCoverageAon in the fragment
 * arguments. onCreate reads the argument so it is ready before the view exists. onViewCreated then
 * sets the title and fills the header texts and a RecyclerView whose rows switch their
 * isExpandable flag when tapped. If the argument is missing or has another type, the title falls
 * back to a fixed text and the list stays empty.
 */
package com.renrotix.app.modules.coverageaon.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.app.modules.coverageaon.databinding.FragmentMCoverageAonDetailBinding
import com.renrotix.app.modules.coverageaon.ui.adapter.MCoverageAonDetailAdapter
import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAon
import com.renrotix.app.shared.common.data.coveragesaon.MCoverageAonDetail
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MCoverageAonDetailFragment : RenrotixFragment() {

    companion object {
        /**
         * Key for the MCoverageAon argument; MCoverageAonFragment uses it when it navigates here.
         */
        const val ARG_COVERAGE = "coverage_arg"
    }

    private var binding: FragmentMCoverageAonDetailBinding by viewLifecycle()

    private lateinit var adapter: MRecyclerViewAdapter<MCoverageAonDetail>
    private var mCoverageAon: MCoverageAon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mCoverageAon = arguments?.let {
            // The typed getSerializable overload exists only from Android 13 (TIRAMISU). Older
            // versions use the deprecated call with a safe cast, so a value of the wrong type
            // becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_COVERAGE, MCoverageAon::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_COVERAGE) as? MCoverageAon
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMCoverageAonDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = mCoverageAon?.title ?: "Coberturas"
        setCustomTitle(title)
        setUpUI()
    }

    private fun setUpUI() {
        // A tap flips that row's isExpandable and redraws only that position. The lambda reads the
        // adapter field, which is already assigned by the time any tap can happen.
        adapter = MCoverageAonDetailAdapter().getAdapter { item, position ->
            adapter.data[position].isExpandable = !item.isExpandable
            adapter.notifyItemChanged(position)
        }
        binding.rvCoverage.adapter = adapter
        mCoverageAon?.let {
            binding.tvTitle.text = it.planName
            // The first "$" is a literal character, so a maxCoverage of 1500 displays as "$1500".
            binding.tvAmount.text = "$${it.maxCoverage}"
            adapter.update(it.detail)
        }
    }
}

/*
 * Shows the documents of one download plan in a list and opens a document's link as a web page
 * when its row is tapped. The plan is read from the fragment arguments in onCreate, before any
 * view exists, and is handed to the adapter once the view is created. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.renrotix.mmodules.downloadplans.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.downloadplans.databinding.FragmentMDownloadPlanDocumentBinding
import com.renrotix.mmodules.downloadplans.ui.adapters.MDownloadPlanDocumentAdapter
import com.renrotix.mmodules.mdownloadplans.data.MDownloadPlan
import com.renrotix.mmodules.mdownloadplans.data.MDownloadPlanDocument
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MDownloadPlanDocumentFragment : RenrotixFragment() {

    private var _binding: FragmentMDownloadPlanDocumentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when there are no arguments or the stored value is not an MDownloadPlan; no
     * documents are then passed to the adapter.
     */
    private var mDownloadPlan: MDownloadPlan? = null
    private lateinit var adapter: MRecyclerViewAdapter<MDownloadPlanDocument>

    companion object {
        const val ARG_DOWNLOAD_PLAN = "download_plan_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    @Suppress("DEPRECATION")
    private fun verifyExtras() {
        mDownloadPlan = arguments?.let { args ->
            // The typed getSerializable overload exists only from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(ARG_DOWNLOAD_PLAN, MDownloadPlan::class.java)
            } else {
                args.getSerializable(ARG_DOWNLOAD_PLAN) as? MDownloadPlan
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMDownloadPlanDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        adapter =
            MDownloadPlanDocumentAdapter().getAdapter { data ->
                requireContext().mOpenWebPage(data.link)
            }
        binding.rvDocument.adapter = adapter
        mDownloadPlan?.let { adapter.update(it.document) }
    }
}

/*
 * Shows one exclusion's title, content and sections. onCreate reads the exclusion from the
 * fragment arguments under ARG_EXCLUSION, and after the binding is inflated, setUpUI fills the
 * text views and hands the sections to a list adapter. The binding exists only between
 * onCreateView and onDestroyView. If the argument is missing or of another type, the text views
 * stay as inflated and the list stays empty.
 */
package com.renrotix.mmodules.exclusions.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.exclusions.data.MExclusion
import com.renrotix.mmodules.exclusions.data.MExclusionSection
import com.renrotix.mmodules.exclusions.databinding.FragmentMExclusionDetailBinding
import com.renrotix.mmodules.exclusions.ui.adapters.MExclusionContentAdapter
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MExclusionDetailFragment : RenrotixFragment() {

    // region [variables]

    private var _binding : FragmentMExclusionDetailBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the argument is absent or is not an MExclusion, and setUpUI then skips
     * filling the views.
     */
    private var mExclusion: MExclusion? = null

    private lateinit var  adapter : MRecyclerViewAdapter<MExclusionSection>

    // endregion

    // region [companion]

    companion object {
        const val ARG_EXCLUSION = "exclusion_arg"
    }

    // endregion

    // region [lifecycle]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // API 33 and later use the typed overload; older versions use a safe cast, so a wrong type
        // yields null instead of a ClassCastException.
        mExclusion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments?.getSerializable(ARG_EXCLUSION, MExclusion::class.java)
        }else{
            arguments?.getSerializable(ARG_EXCLUSION) as? MExclusion
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMExclusionDetailBinding.inflate(inflater,container ,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    // endregion

    // region [setup]

    private fun setUpUI(){
        // The adapter is attached before the null check, so the list has an adapter even without
        // an exclusion.
        adapter = MExclusionContentAdapter().getAdapter()
        binding.rvContent.adapter = adapter
        mExclusion?.let {
            binding.apply {
                tvTitle.text = it.title
                tvDescription.text = it.content
            }
            adapter.update(it.section)
        }
    }

    // endregion
}

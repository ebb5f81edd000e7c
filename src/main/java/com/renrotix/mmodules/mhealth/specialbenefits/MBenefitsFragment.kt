/*
 * Lists the benefit contents of one MBenefit and opens a detail screen for a tapped item.
 * onViewCreated sets the title, attaches an initially empty adapter and calls populate. populate
 * reads the MBenefit stored under "BENEFIT" in the arguments, shows its title and hands its
 * benefits to the adapter. Each row's click passes its MBenefitContent to goToItemView, which
 * navigates with it stored under "BENEFIT_CONTENT".
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMBenefitsBinding
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.domain.MBenefitContent
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBenefitsFragment : RenrotixFragment() {

    private var _binding: FragmentMBenefitsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in populate; it stays null when the arguments lack a matching MBenefit, and then neither
     * the title nor the list changes.
     */
    private var benefit: MBenefit? = null
    private var mFunctionalityName = ""
    private lateinit var adapter: MRecyclerViewAdapter<MBenefitContent>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle()

        adapter = object : MRecyclerViewAdapter<MBenefitContent>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_benefit
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MBenefitsViewHolder(view)
            }
        }
        binding.recyclerview.also { recyclerView ->
            recyclerView.adapter = adapter
        }
        populate()
    }

    private fun setTitle() {
        // Uses the same rule as the detail screen: a non-empty functionality name wins, and
        // otherwise the fixed fallback title is shown.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        if (mFunctionalityName.isNotEmpty()) {
            setCustomTitle(mFunctionalityName)
        } else {
            setCustomTitle("Beneficios especiales")
        }
    }

    private fun populate() {
        // The typed getSerializable is used from API 33. Older levels use a safe cast, so a value
        // of another type gives null.
        benefit = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("BENEFIT", MBenefit::class.java)
            } else {
                getSerializable("BENEFIT") as? MBenefit
            }
        }
        benefit?.let {
            binding.textViewTitle.text = it.title
            adapter.update(it.benefits)
        }
    }

    private fun goToItemView(entity: MBenefitContent) {
        try {
            // The bundle key must match the one MBenefitDetailFragment reads. Exceptions from
            // navigation are logged instead of propagating out of the click handler.
            navigation.goToView(this@MBenefitsFragment.findNavController(), R.id.action_MBenefitsFragment_to_MBenefitDetailFragment, bundleOf(Pair("BENEFIT_CONTENT", entity)))
        } catch (e: java.lang.Exception) {
            mLog.e(e.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class MBenefitsViewHolder(private val rowView: View): MViewHolder(rowView), MViewHolder.Binder<MBenefitContent> {
        override fun bind(entity: MBenefitContent) {
            // The click listener is reassigned on every bind, so a recycled row opens the item it
            // currently shows.
            rowView.findViewById<TextView>(R.id.textView).text = entity.title
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: MBenefitContent, position: Int) {
        }
    }
}

/*
 * Shows the specialties of one benefit content item as a list. onViewCreated sets the title and
 * reads the MBenefitContent stored under "BENEFIT_CONTENT" in the fragment arguments. It then
 * attaches an adapter that starts empty and calls populate to fill it with the content's data. The
 * inner view holder binds each row and hides every part whose source is empty.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMBenefitsDetailBinding
import com.renrotix.mmodules.mhealth.specialbenefits.utils.MBenefitLayout
import com.renrotix.v4.mcore.domain.MBenefitContent
import com.renrotix.v4.mcore.domain.MBenefitSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MBenefitDetailFragment : RenrotixFragment() {

    private var _binding: FragmentMBenefitsDetailBinding? = null
    /**
     * Non-null accessor for _binding; it is usable only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the arguments or the key are missing or hold another type, and the list then
     * stays empty.
     */
    private var benefitContent: MBenefitContent? = null
    private var mFunctionalityName = ""
    private lateinit var adapter: MRecyclerViewAdapter<MBenefitSpecialty>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMBenefitsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle()

        // From API 33 the typed getSerializable overload is used. Older levels use the untyped
        // call with a safe cast, so a value of another type yields null rather than an exception.
        benefitContent = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("BENEFIT_CONTENT", MBenefitContent::class.java)
            } else {
                getSerializable("BENEFIT_CONTENT") as? MBenefitContent
            }
        }

        // The adapter starts empty so the RecyclerView can be attached first. It must exist before
        // populate runs, because populate updates it.
        adapter = object : MRecyclerViewAdapter<MBenefitSpecialty>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_benefit_detail
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MBenefitDetailViewHolder(view)
            }
        }
        binding.recyclerview.also { recyclerView ->
            recyclerView.adapter = adapter
        }
        populate()
    }

    private fun setTitle() {
        // Reads mActivityArguments, not this fragment's arguments. A missing or empty name falls
        // back to the fixed title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        if (mFunctionalityName.isNotEmpty()) {
            setCustomTitle(mFunctionalityName)
        } else {
            setCustomTitle("Beneficios especiales")
        }
    }

    private fun populate() {
        benefitContent?.let {
            adapter.update(it.data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is destroyed, so binding throws after this point.
        _binding = null
    }

    inner class MBenefitDetailViewHolder(rowView: View): MViewHolder(rowView), MViewHolder.Binder<MBenefitSpecialty> {
        private val container: MBenefitLayout = rowView.findViewById(R.id.container)
        private val textViewTitle: TextView = rowView.findViewById(R.id.textViewTitle)
        private val textViewDesc: TextView = rowView.findViewById(R.id.textViewDesc)

        /**
         * Each optional view is set to VISIBLE or GONE on every bind, so a recycled row never
         * keeps the previous item's visibility. For example, an empty subTitle with a non-empty
         * description shows only the description.
         */
        override fun bind(entity: MBenefitSpecialty) {
            if (entity.subTitle.isNotEmpty()) {
                textViewTitle.text = entity.subTitle
                textViewTitle.visibility = View.VISIBLE
            } else {
                textViewTitle.visibility = View.GONE
            }
            if (entity.description.isNotEmpty()) {
                textViewDesc.text = entity.description
                textViewDesc.visibility = View.VISIBLE
            } else {
                textViewDesc.visibility = View.GONE
            }
            if (entity.data.isNotEmpty()) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
            // setUp still receives the entity when the container was just hidden because its data
            // is empty.
            container.setUp(entity)
        }

        override fun bind(entity: MBenefitSpecialty, position: Int) {
        }
    }
}

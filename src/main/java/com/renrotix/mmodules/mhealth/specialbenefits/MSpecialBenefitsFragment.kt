/*
 * Shows a searchable list of benefits from the view model and opens a detail destination when a
 * row is tapped. The binding is inflated once and kept across view recreations, so the search
 * listener is attached only once. Each onViewCreated sets the title and observers, but builds the
 * adapter and starts a fetch only when the view model asks for a reload or no adapter exists yet.
 * The view model holds the full list in mListBenefit. The benefitList event only signals that the
 * list has arrived, and search filters that stored list locally without fetching again.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.specialbenefits.data.MSpecialBenefitsRepository
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMSpecialBenefitsBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MSpecialBenefitsFragment : RenrotixFragment() {

    private var mFunctionalityName: String = ""

    private var _binding: FragmentMSpecialBenefitsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding; nothing here clears it, so the same
     * view hierarchy is reused.
     */
    private val binding get() = _binding!!
    private val viewModel: MSpecialBenefitsViewModel by viewModels {
        createFactory(MSpecialBenefitsViewModel(MSpecialBenefitsRepository()))
    }
    private lateinit var adapter: MRecyclerViewAdapter<MBenefit>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the existing binding keeps its views, and skipping setUpEvents avoids adding a
        // second TextWatcher each time the view is recreated.
        if (_binding == null) {
            _binding = FragmentMSpecialBenefitsBinding.inflate(inflater, container, false)
            setUpEvents()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setTitle()
        setObservers()
        setHasOptionsMenu(true)

        // The view model starts with reload set to true, so the first creation builds the adapter
        // and fetches. Later recreations reuse the adapter and its rows without a new request.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.setReloadView(false)
        }
    }

    private fun setTitle() {
        // A missing or empty argument both fall back to the fixed title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        if (mFunctionalityName.isNotEmpty()) {
            setCustomTitle(mFunctionalityName)
        } else {
            setCustomTitle("Beneficios especiales")
        }
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(this.viewLifecycleOwner) { isLoading ->
            binding.apply {
                pb.isVisible = isLoading == true
            }
        }

        viewModel.mOnMessageError.observe(this.viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.clContainer)
            }
        }

        // The event carries only a flag, and the rows are read from viewModel.mListBenefit. It
        // reads adapter, which setUpUI assigns on first creation.
        viewModel.benefitList.observe(this.viewLifecycleOwner) {
            it?.run {
                adapter.update(viewModel.mListBenefit)
            }
        }
    }

    private fun setUpUI() {
        adapter = object : MRecyclerViewAdapter<MBenefit>(listOf()){
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MSpecialBenefitsViewHolder(view)
            }

            override fun getLayoutId(viewType: Int) = R.layout.m_row_special_benefit
        }
        binding.recyclerview.adapter = adapter
        viewModel.retrieveBenefits()
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // A one-character query matches neither branch, so the previous result stays on
                // screen. For example, deleting "ab" back to "a" still shows the "ab" matches.
                val mQ = charSequence.toString().trim()
                // Filter from two characters on; an empty query restores the full list
                if (mQ.length >= 2) {
                    searchProvider(mQ)
                } else if (mQ.isEmpty()) {
                    searchProvider("")
                }
            }
        })
    }

    private fun searchProvider(mQ: String) {
        // Case-insensitive substring match on title, so "den" matches "Dental". It always filters
        // the full stored list, not the rows currently shown.
        val mutableList = if (mQ.isNotEmpty()) viewModel.mListBenefit.filter { benefit -> benefit.title.contains(mQ, true) }
        else viewModel.mListBenefit

        adapter.update(mutableList)
    }

    /**
     * Declared inner so a row click can call the fragment's goToItemView.
     */
    inner class MSpecialBenefitsViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MBenefit> {
        override fun bind(entity: MBenefit, position: Int) {
        }

        override fun bind(entity: MBenefit) {
            rowView.findViewById<TextView>(R.id.textViewTitle).text = entity.title
            MAppImageLoader.load(rowView.findViewById<ImageView>(R.id.imageView), entity.image)
            // The listener is set on every bind, so a recycled row navigates with the entity it
            // now shows.
            rowView.setOnClickListener { goToItemView(entity) }
        }
    }

    private fun goToItemView(entity: MBenefit) {
        // Any exception from navigation is logged and swallowed, so a failed tap leaves the user
        // on this screen. The detail screen receives the entity under the "BENEFIT" key.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MSpecialBenefitsFragment_to_MBenefitsFragment,
                bundleOf("BENEFIT" to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}

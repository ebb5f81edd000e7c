/*
 * Shows a list of FAQ entries and opens a detail screen when a row is tapped. Once the view
 * exists, it sets the title from the activity arguments, builds an adapter whose rows are bound by
 * MFaqViewHolder, observes the view model's list, error and loading LiveData, and then asks the
 * view model to load the FAQs. The binding is only valid between onCreateView and onDestroyView.
 */
package com.renrotix.mmodules.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.faq.R
import com.renrotix.mmodules.faq.data.MFaqRepository
import com.renrotix.mmodules.faq.databinding.FragmentMFaqsBinding
import com.renrotix.mmodules.faq.viewmodel.MFaqViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MFaqsFragment : RenrotixFragment() {

    private lateinit var adapter: MRecyclerViewAdapter<MFaq>
    private var _binding: FragmentMFaqsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<MFaqViewModel> {
        createFactory(MFaqViewModel(MFaqRepository()))
    }
    private var mFunctionalityName = ""

    companion object {
        @JvmStatic
        fun newInstance() : MFaqsFragment {
            return MFaqsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentMFaqsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle()
        setUpUI()

    }

    private fun setTitle() {

        // A missing arguments bundle or key gives an empty string, which selects the default title
        // below.
        val title = mActivityArguments?.getString("functionality_name_arg") ?: ""

        mFunctionalityName = title

        if (mFunctionalityName.isNotEmpty()){
            setCustomTitle(mFunctionalityName)
        }
        else{
            setCustomTitle("Preguntas frecuentes")
        }
    }

    private fun setUpUI() {

        // Every row uses the same layout, so viewType is ignored.
        adapter = object : MRecyclerViewAdapter<MFaq>(emptyList()){
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_faq
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MFaqViewHolder(view)

            }
        }

        binding.recyclerView.adapter = adapter

        // Observers use viewLifecycleOwner so they stop when the view is destroyed; null values
        // are ignored.
        viewModel.faqList.observe(viewLifecycleOwner){
            if (it != null){
                adapter.update(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            if (it != null){
                mShowBaseError(it, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            if (it != null){
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Runs after the observers are attached and again each time the view is recreated, for
        // example on returning from the detail screen.
        viewModel.retrieveFaqs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view hierarchy be released while the fragment stays on the back stack.
        _binding = null
    }

    private fun goToItemView(entity: MFaq) {
        // The tapped MFaq is passed under "faq_arg"; navigation failures are only logged, so the
        // list stays on screen.
        try{
         navigation.goToView(findNavController(), R.id.action_MFaqsFragment_to_MFaqDetailFragment,
             bundleOf("faq_arg" to entity))
        } catch(e: Exception){
            mLog.e(e.toString())
        }
    }

    /**
     * Declared inner so a row click can call goToItemView.
     */
    inner class MFaqViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MFaq> {

        override fun bind(entity: MFaq) {

            rowView.findViewById<TextView>(R.id.textView).text = entity.question

            rowView.setOnClickListener {
                goToItemView(entity)
            }

        }

        /**
         * This overload leaves the row unchanged; only the single-argument bind sets the text and
         * click listener.
         */
        override fun bind(entity: MFaq, position: Int) {}
    }

}

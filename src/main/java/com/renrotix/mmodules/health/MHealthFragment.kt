/*
 * Shows the sub-functionalities of the functionality whose id and name arrive as extras on the
 * hosting activity's intent. onCreate reads those extras, onViewCreated rechecks them, titles the
 * screen and wires a list adapter to the view model's LiveData, then asks the view model to load
 * the list for that id. Tapping a row opens another activity, passing the row's id and name under
 * the same extra keys so the next screen can read them the same way. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.health.databinding.FragmentMHealthBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MHealthFragment : RenrotixFragment() {

    private var _binding: FragmentMHealthBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    /**
     * The viewModels delegate creates the view model on first access from a new
     * MFunctionalityRepository and keeps it across configuration changes.
     */
    private val viewModel: MHealthViewModel by viewModels { MHealthViewModel(MFunctionalityRepository()).createFactory() }
    /**
     * -1 marks an id that was not received; verifyExtras tests for it.
     */
    private var functionalityId = -1L
    private var functionalityName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireActivity().intent.extras

        // Bundle.getLong gives 0 for a missing key, so -1 is used only when the intent carries no
        // extras at all.
        functionalityId = args?.getLong("functionality_id_arg") ?: -1
        functionalityName = args?.getString("functionality_name_arg") ?: ""


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentMHealthBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any binding access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setCustomTitle so the title uses any name re-read here.
        verifyExtras()

        setCustomTitle(functionalityName)

        // Starts empty and is filled by the functionalityList observer.
        adapter = object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_mh_health
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return (MFunctionalityViewHolder(view))
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        setObservers()

        mLog.d("functionality Id : $functionalityId name: $functionalityName")

        // The loaded list comes back through functionalityList, and failures come back through
        // mOnMessageError.
        viewModel.retrieveSubFunctionalityList(functionalityId)

    }

    // Re-reads the intent extras when the id or name is still missing
    private fun verifyExtras(){
        // A re-read happens if either value is missing, e.g. id 5 with an empty name.
        if (functionalityId.toInt() == -1 || functionalityName.isEmpty()){
            val args = requireActivity().intent.extras

            functionalityId = args?.getLong("functionality_id_arg") ?: -1
            functionalityName = args?.getString("functionality_name_arg") ?: ""
        }
    }

    private fun setObservers() {

        viewModel.functionalityList.observe(viewLifecycleOwner) {
            adapter.update(it)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            // Null error values are ignored.
            if (it != null)
                mShowBaseError(it)
        }

    }

    inner class MFunctionalityViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MFunctionality> {
        override fun bind(entity: MFunctionality) {
            rowView.findViewById<TextView>(R.id.textView).text = entity.name

            MAppImageLoader.load(
                rowView.findViewById(R.id.imageView),
                rowView.findViewById(R.id.pbImg),
                entity.img
            )

            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        /**
         * The position overload leaves the row unbound; only the single-argument bind fills it.
         */
        override fun bind(entity: MFunctionality, position: Int) {

        }


    }

    private fun goToItemView(entity: MFunctionality) {
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    Pair("functionality_id_arg", entity.idFunctionality),
                    Pair("functionality_name_arg", entity.name),
                ),
                entity.idFunctionality.toInt(),
                false
            )
        } catch (e: Exception) {
            // Navigation failures are logged and swallowed, so the tap has no visible effect.
            mLog.e(e.toString())
        }
    }

}

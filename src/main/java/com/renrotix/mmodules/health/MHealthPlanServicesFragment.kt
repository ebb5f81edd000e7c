/*
 * Shows a titled list of services loaded through its view model and opens a detail screen when a
 * row is tapped. onCreate reads the title from the hosting activity's intent. onViewCreated builds
 * an empty adapter, attaches it to the RecyclerView, subscribes to the view model's loading, list
 * and error LiveData, and then starts the fetch. Observers are tied to viewLifecycleOwner, so they
 * stop with the view, matching the binding that is cleared in onDestroyView.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.health.databinding.FragmentMHealthPlanServicesBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MHealthPlanServicesFragment : RenrotixFragment() {

    private var _binding: FragmentMHealthPlanServicesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private var functionalityName: String = ""
    private val viewModel: MHealthPlanServicesViewModel by viewModels {
        createFactory(MHealthPlanServicesViewModel(MServiceRepository()))
    }
    private lateinit var adapter: MRecyclerViewAdapter<MService>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras or the key are missing, the title is an empty string rather than null.
        functionalityName = requireActivity().intent.extras?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMHealthPlanServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(functionalityName)

        // The adapter starts with no rows and is filled through update when serviceList emits. The
        // holder is an inner class so its click handler can call goToItemView.
        adapter = object : MRecyclerViewAdapter<MService>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_mh_service
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MServiceViewHolder(view)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))

        setObservers()
        // This runs on every view creation, so coming back from the back stack fetches the list
        // again.
        viewModel.retrieveServiceList()
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Null values are ignored; true shows the progress bar and false removes it from
            // layout.
            it?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewModel.serviceList.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it) }
        }
    }

    private fun goToItemView(service: MService) {
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf("SERVICE_ARG" to service, "SERVICE_ID_ARG" to service.id),
                "renrotix.providers",
                false
            )
        } catch (e: Exception) {
            // A failed navigation is only logged, and the user gets no message.
            mLog.e(e.toString())
        }
    }

    inner class MServiceViewHolder(private val rowView: View) :
        MViewHolder(rowView), MViewHolder.Binder<MService> {
        override fun bind(entity: MService) {
            MAppImageLoader.load(rowView.findViewById<ImageView>(R.id.imageView), entity.image)
            rowView.findViewById<TextView>(R.id.textView).text = entity.name
            // The listener captures this row's entity and is replaced on every rebind, so a
            // recycled row opens the service it currently shows.
            rowView.setOnClickListener { goToItemView(entity) }
        }

        /**
         * This positional variant does nothing; only bind(entity) fills the row.
         */
        override fun bind(entity: MService, position: Int) = Unit
    }
}

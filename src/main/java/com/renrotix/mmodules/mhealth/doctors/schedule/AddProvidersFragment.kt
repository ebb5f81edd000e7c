/*
 * Lets the user choose up to three providers from a paged, searchable list and hands them back to
 * the calling activity when back is pressed. setupUi builds two adapters. One is a paging list fed
 * by the view model's search LiveData. The other is a small list of chosen providers: tapping a
 * paged item copies it there, and tapping a chosen item removes it. Typing re-runs the search and
 * detaches the previous search's observer. A back press turns the chosen providers into
 * MScheduleItem parcelables under "PROVIDERS", sets RESULT_OK and finishes the activity.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import com.renrotix.mmodules.health.common.data.MProviderPagRepository
import com.renrotix.mmodules.health.common.data.MProvidersRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentAddProvidersBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import kotlinx.coroutines.launch

class AddProvidersFragment : RenrotixFragment() {

    private val viewModel: MDoctorScheduleViewModel by viewModels {
        createFactory(
            MDoctorScheduleViewModel(
                MSpecialtiesRepository(),
                MProviderPagRepository(),
                MProvidersRepository()
            )
        )
    }

    private var _binding: FragmentAddProvidersBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access must happen after
     * inflation.
     */
    private val binding get() = _binding!!

    lateinit var adapter: MScheduleProviderPagingAdapter
    lateinit var adapterSelected: MRecyclerViewAdapter<MProvider>
    /**
     * Holds the LiveData of the active search, so the next search can remove its observers first
     * and older queries stop submitting pages.
     */
    private var currentSearch: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddProvidersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Agregar centros médicos")
        setupUi()
        setObservers()
        setUpEvents()
    }

    private fun setupUi() {
        // Removal rebuilds a copy of the list and passes it to update instead of editing
        // adapterSelected.data in place.
        adapterSelected = MScheduleProviderAdapter().getAdapter { entity, _ ->
            val list = adapterSelected.data.toMutableList()
            list.remove(entity)
            adapterSelected.update(list)
        }

        // A tap adds the provider only while fewer than three are chosen and it is not already in
        // the list, with contains using MProvider equality. With three already chosen, a fourth
        // tap shows the limit error and changes nothing.
        adapter = MScheduleProviderPagingAdapter { entity, _ ->
            if (adapterSelected.data.size < 3) {
                if (!adapterSelected.data.contains(entity)) {
                    val list = adapterSelected.data.toMutableList()
                    list.add(element = entity)
                    adapterSelected.update(list)
                } else {
                    mShowBaseError("Centro médico ya seleccionado", binding.clContainer)
                }
            } else {
                mShowBaseError("Solo puede seleccionar 3 centros médicos", binding.clContainer)
            }
        }

        binding.rvSelected.adapter = adapterSelected
        binding.rvSelected.addItemDecoration(MMarginItemDecoration(4))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))

        // The callback is tied to viewLifecycleOwner and enabled from the start, so every back
        // press while the view exists returns RESULT_OK, even with an empty selection.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val list = arrayListOf<MScheduleItem>()
                adapterSelected.data.forEach {
                    // Each idSupplier is converted to Int because MScheduleItem is built from an
                    // Int id and the supplier.
                    list.add(MScheduleItem(it.idSupplier.toInt(), it.supplier))
                }
                mLog.v("providers ${list.size} $list")

                val data = Intent().apply {
                    putParcelableArrayListExtra("PROVIDERS", list)
                }

                requireActivity().run {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        })

        // Loads the initial list with the default query before any text is typed.
        searchQuery()
    }

    private fun setObservers() {
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only edits made while the field has focus trigger a search.
                if (binding.etSearch.isFocused) {
                    val query = text.toString().trim()
                    // Searches start at three trimmed characters. For example "ab" leaves the
                    // current results in place, "abc" searches, and clearing the field reloads the
                    // default list.
                    if (query.length > 2) {
                        searchQuery(query)
                    } else if (query.isEmpty()) {
                        searchQuery()
                    }
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })

        // Shares the progress bar with the view model's loading flag, so whichever update arrives
        // last decides whether it is visible.
        adapter.addLoadStateListener {
            binding.pb.isVisible = it.refresh is LoadState.Loading
        }
    }

    /**
     * When no search text applies, the view model receives "-1" as the query.
     */
    private fun searchQuery(query: String = "-1") {
        currentSearch?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveProvidersWithPag(query).also { currentSearch = it }.observe(viewLifecycleOwner) { data ->
            lifecycleScope.launch {
                // skip providers that are already selected
                val filteredList = data.filter { item ->
                    !adapterSelected.data.map { it.idSupplier }.contains(item.idSupplier)
                }
                // submitData suspends, which is why it runs inside lifecycleScope.launch.
                adapter.submitData(filteredList)
            }
        }
    }

}

/*
 * Lets the user search a list of specialties, select some, and return them as the hosting
 * activity's result when back is pressed. On view creation it registers LiveData observers, builds
 * the adapter and back handler, wires the search field, and then asks the view model to load
 * specialties. The observers use the adapter even though setupUi creates it afterwards. This works
 * because LiveData only delivers once the view lifecycle is started, which happens after
 * onViewCreated returns. Searching never queries again; it filters the view model's cached list
 * and rebuilds the adapter's items around the current selection.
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

import com.renrotix.mmodules.health.common.data.MProviderPagRepository
import com.renrotix.mmodules.health.common.data.MProvidersRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentAddSpecialtiesBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration

class AddSpecialtiesFragment : RenrotixFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * views after they are destroyed. Reading binding outside that window throws.
     */
    private var _binding: FragmentAddSpecialtiesBinding? = null

    private val binding: FragmentAddSpecialtiesBinding
        get() = _binding!!

    /**
     * Created lazily on first access and scoped to this fragment. The factory builds fresh
     * repositories for the view model.
     */
    private val viewModel: MDoctorScheduleViewModel by viewModels {
        MDoctorScheduleViewModel(
            MSpecialtiesRepository(),
            MProviderPagRepository(),
            MProvidersRepository()
        ).createFactory()
    }

    /**
     * Assigned in setupUi. Any search or observer callback before that would throw.
     */
    private lateinit var adapter: MScheduleSpecialtyAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddSpecialtiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Agregar especialidad")
        setObservers()
        setupUi()
        setUpEvents()
        viewModel.retrieveSpecialties()
    }

    private fun setupUi() {
        // Starts empty; rows arrive through the specialties observer.
        adapter = MScheduleSpecialtyAdapter(listOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))
        // On back, return the selected specialties to the calling activity
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val scheduleList =
                    arrayListOf<MScheduleItem>().apply {
                        adapter.specialtySelected.map { add(MScheduleItem(it.specialtyId.toInt(), it.specialty)) }
                    }
                mLog.v("specialties ${scheduleList.size} $scheduleList")
                requireActivity().run {
                    // The caller must read the same "SPECIALTIES" key. The list travels as
                    // parcelables, so MScheduleItem must be Parcelable.
                    setResult(Activity.RESULT_OK, Intent().apply { putParcelableArrayListExtra("SPECIALTIES", scheduleList) })
                    finish()
                }
            }
        }
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed. It
        // stays enabled, so it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setObservers() {
        viewModel.specialties.observe(viewLifecycleOwner) {
            adapter.update(it)
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Null values are ignored and leave the progress bar as it was.
            it?.also { binding.pb.isVisible = it }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // Any non-null value signs the user out.
            it?.also { mSignOff() }
        }
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips changes made while the field is unfocused, such as text set by code.
                if (binding.etSearch.isFocused) {
                    // Queries of one or two characters do nothing, so "ca" leaves the list as it
                    // was while "car" filters it. Blank input such as "   " trims to empty and
                    // restores the full list.
                    charSequence.toString().trim().let { query ->
                        if (query.length > 2) searchQuery(query)
                        else if(query.isEmpty()) searchQuery()
                    }
                }

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    // Selected specialties stay first, followed by the unselected ones matching the query
    private fun searchQuery(query: String = "") {
        // Matching is case-insensitive. For example, with a cache of Cardiología, Dermatología and
        // Cardiocirugía, Dermatología selected, and the query "card", the adapter receives
        // Dermatología, Cardiología, Cardiocirugía.
        val list = viewModel.mListSpecialty
            .run {
                if (query.isEmpty()) this
                else {
                    this.filter {
                        it.specialty.contains(query, true)
                    }
                }
            }.filter {
                // Uses MSpecialty equality to drop items already selected, so they are not listed
                // twice after being prepended.
                !adapter.specialtySelected.contains(it)
            }

        val specialties = arrayListOf<MSpecialty>().apply {
            addAll(adapter.specialtySelected)
            addAll(list)
        }
        adapter.update(specialties)
    }

}

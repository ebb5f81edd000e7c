/*
 * Shows a paged list of doctors, filtered by specialty, provider, date, start and end hour,
 * location and a typed search. Filter values come from the hosting activity's arguments and are
 * kept as strings that default to DEFAULT_ARG. Every search sends all of them to the ViewModel,
 * which returns LiveData of paging data that is fed into the adapter. Choosing the menu's filter
 * entry opens a dialog, and the dialog's onAction callback updates the filters and searches again
 * with the current text. Only the most recent search LiveData stays observed.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.renrotix.mmodules.mhealth.doctors.adapter.MDoctorsPagingAdapter
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorRepository
import com.renrotix.mmodules.health.common.data.MCommonRepository
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorsBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorSettingsCallback
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import kotlinx.coroutines.launch

/**
 * Stands for "no value" for a filter or for the query, and is sent to the ViewModel in that slot
 * instead of an empty string.
 */
const val DEFAULT_ARG = "-1"

class MDoctorsFragment: RenrotixFragment(), MDoctorSettingsCallback {

    private var _binding: FragmentMDoctorsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: MDoctorsViewModel by viewModels {
        createFactory(
            MDoctorsViewModel(
                MDoctorRepository(),
                MDoctorPagRepository(),
                MCommonRepository()
            )
        )
    }
    lateinit var adapter: MDoctorsPagingAdapter
    /**
     * Holds the LiveData of the latest search so that searchQuery can detach it before starting
     * another, which stops older results from reaching the adapter.
     */
    private var currentSearch: LiveData<*>? = null

    private var mSpecialty: MSpecialty? = null
    private var mLocationDepartment: MProviderLocation? = null

    /**
     * These filter strings are filled by retrieveDoctors and replaced by values from mSpecialty
     * and mLocationDepartment when those are set.
     */
    private var date = DEFAULT_ARG
    private var startHour = DEFAULT_ARG
    private var endHour = DEFAULT_ARG
    private var providers = DEFAULT_ARG
    private var specialties = DEFAULT_ARG
    private var location = DEFAULT_ARG

  private var mFunctionalityName: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
    mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
      mSpecialty = mActivityArguments?.run {
          // API 33 and later use the typed lookup. Older versions use the untyped call with a safe
          // cast, so a value of another type yields null.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
              getSerializable("speciality_arg", MSpecialty::class.java)
          } else {
              @Suppress("DEPRECATION")
              getSerializable("speciality_arg") as? MSpecialty
          }
      }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, so a recreated view gets the same root back instead of a
        // newly inflated layout.
        if (_binding == null) {
            _binding = FragmentMDoctorsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(titleByParam())
        setUpObserves()
        // isReloadView lives in the ViewModel, which outlives the view. Setup therefore runs only
        // on the first view creation of this fragment instance. Running it again would add another
        // item decoration and text watcher and start a fresh load.
        if (viewModel.isReloadView || !::adapter.isInitialized){
            setUpUI()
            // When a specialty came with the arguments, the search box is hidden and no filter
            // menu is offered.
            if (mSpecialty != null){
                binding.etSearch.visibility = View.GONE
                setHasOptionsMenu(false)
            } else {
                setHasOptionsMenu(true)
            }
            setUpEvents()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObserves() {
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let { mShowBaseError(it) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                if (it) binding.pb.visibility = View.VISIBLE
                else binding.pb.visibility = View.GONE
            }
        }
    }

    private fun setUpUI() {
        adapter = MDoctorsPagingAdapter { goToItemView(it) }
        binding.rvDoctors.adapter = adapter
        // Adds a margin of 8 around each doctor card.
        binding.rvDoctors.addItemDecoration(MMarginItemDecoration(8))
        retrieveDoctors()
    }

    private fun retrieveDoctors() {
        date = mActivityArguments?.getString("MDATE_ARG", DEFAULT_ARG) ?: DEFAULT_ARG
        startHour =
            mActivityArguments?.getString("MSTART_HOUR_ARG", DEFAULT_ARG) ?: DEFAULT_ARG
        endHour =
            mActivityArguments?.getString("MEND_HOUR_ARG", DEFAULT_ARG) ?: DEFAULT_ARG
        providers =
            mActivityArguments?.getString("MPROVIDERS_ARG", DEFAULT_ARG) ?: DEFAULT_ARG
        specialties =
            mActivityArguments?.getString("MSPECIALTIES_ARG", DEFAULT_ARG) ?: DEFAULT_ARG
        // A passed specialty overrides the specialty and provider arguments. For example,
        // specialtyId 12 and providerId 3 become "12" and "3".
        mSpecialty?.let { specialty ->
            specialties = specialty.specialtyId.toString()
            providers = specialty.providerId.toString()
        }
        mLocationDepartment?.let {
            location = it.id.toString()
        }
        mLog.d("date $date starHour $startHour endHour $endHour providers $providers specialties $specialties")
        mLog.e("mSpecialty -> $mSpecialty")
        // The first load runs with no text query.
        searchQuery(DEFAULT_ARG)
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes only search while the box has focus, so text set while it is
                // unfocused does not start a search.
                if (binding.etSearch.isFocused) {
                    val query = s.toString().trim()
                    // One or two characters are ignored: "ab" leaves the current results in place,
                    // "abc" searches, and clearing the box reloads with DEFAULT_ARG.
                    if (query.length > 2) {
                        searchQuery(query)
                    } else if (query.isEmpty()) {
                        searchQuery(DEFAULT_ARG)
                    }
                }
            }
        })

        // The progress bar also follows the adapter's refresh state, alongside mIsViewLoading.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> binding.pb.visibility = View.VISIBLE
                else -> binding.pb.visibility = View.GONE
            }
        }
    }

    private fun searchQuery(query: String) {
        // Detaches the previous search so that two paging streams never feed the adapter at once.
        currentSearch?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveDoctorsWithPag(
            query,
            specialties,
            providers,
            startHour,
            endHour,
            date,
            location
        ).also { currentSearch = it }.observe(viewLifecycleOwner) {
            // submitData suspends while this stream is being collected, so it runs in a coroutine
            // instead of inside the observer.
            lifecycleScope.launch { adapter.submitData(it) }
        }
    }

    private fun goToItemView(entity: MDoctor) {
        // A navigation failure is logged rather than thrown, for example when the current
        // destination has no such action.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MDoctorsFragment_to_MDoctorDetailFragment,
                bundleOf("doctor_arg" to entity)
            )
        } catch (ex: Exception) {
            mLog.e(ex.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.m_doctor_settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when(item.itemId){
            R.id.action_settings_doctor -> {
                showFilterDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun showFilterDialog() {
        val dialog = MDoctorSettingsDialog()
        dialog.setListener(this)
        dialog.show(childFragmentManager, MDoctorSettingsDialog.TAG)
    }

    /**
     * Cancels the running search before it changes the filters. A null department or speciality
     * clears the stored object but leaves the previous location, specialty and provider strings
     * unchanged, because the let blocks are skipped.
     */
    override fun onAction(department: MProviderLocation?, speciality: MSpecialty?) {
        viewModel.cancelOperationSearch()
        mSpecialty = speciality
        mLocationDepartment = department
        mSpecialty?.let { m ->
            specialties = m.specialtyId.toString()
            providers = m.providerId.toString()
        }
        mLocationDepartment?.let {
            location = it.id.toString()
        }
        // Reuses whatever is typed, even one or two characters, which the text watcher would
        // ignore. An empty box becomes DEFAULT_ARG.
        val query = if (binding.etSearch.text.isNullOrEmpty()) DEFAULT_ARG
                    else binding.etSearch.text.toString().trim()
        searchQuery(query)
    }

    /**
     * Picks the title in order of precedence: the functionality name, then the specialty's name,
     * then a fixed fallback.
     */
    private fun titleByParam(): String {
        val specialityName = mSpecialty?.specialty
        return if (mFunctionalityName.isNotEmpty()) {
            mFunctionalityName
        } else if (!specialityName.isNullOrEmpty()) {
            specialityName
        } else {
            "Médicos"
        }
    }
}

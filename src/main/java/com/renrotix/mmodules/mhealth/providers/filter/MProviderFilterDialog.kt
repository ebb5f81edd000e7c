/*
 * Shows a title-less dialog where the user picks a department, a coverage service and provider
 * types, then hands those choices to a listener. setupUi wires the views, adapters and handlers
 * and asks the view model for departments. onViewCreated then observes the department, coverage
 * and provider type lists, feeds each into its adapter, and requests services and provider types.
 * The spinner selections are kept in two fields, which the Apply button sends with the selected
 * provider types before it dismisses the dialog.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.mmodules.mhealth.providers.data.MProviderFilterRemoteRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MService

class MProviderFilterDialog: DialogFragment() {
    private lateinit var spinnerLocationDepartment: Spinner
    private lateinit var spinnerCoverage: Spinner
    private lateinit var btApply: Button
    private lateinit var imageViewClose: View
    private lateinit var recyclerViewProvider: RecyclerView
    private lateinit var providerTypeAdapter: MProviderTypeAdapter
    private var listener: MProviderFilterListener? = null
    private var coverage: MService? = null
    private var locationDepartment: MProviderLocation? = null

    /**
     * Both spinner adapters start empty and are filled only when the matching view model list
     * emits.
     */
    private val mLocationDepartmentFilterAdapter by lazy { MLocationFilterAdapter(arrayListOf()) }
    private val mCoverageFilterAdapter by lazy { MServiceFilterAdapter(arrayListOf()) }

    /**
     * The view model and its two repositories are built on first access through the factory
     * helper.
     */
    private val viewModel by viewModels<MProviderFilterViewModel>() {
        MProviderFilterViewModel(MProviderFilterRemoteRepository(), MLocalRepository()).createFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_m_provider_filter, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed here, before the dialog gets its content view, because window
        // features must be requested before that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private fun setupUi(view: View) {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        spinnerLocationDepartment = view.findViewById(R.id.spinnerLocationDepartment)
        spinnerCoverage = view.findViewById(R.id.spinnerCoverage)
        recyclerViewProvider = view.findViewById(R.id.recyclerViewProvider)
        imageViewClose = view.findViewById(R.id.imageViewClose)
        btApply = view.findViewById(R.id.btApply)

        providerTypeAdapter = MProviderTypeAdapter(emptyList())
        spinnerLocationDepartment.adapter = mLocationDepartmentFilterAdapter
        spinnerCoverage.adapter = mCoverageFilterAdapter
        recyclerViewProvider.adapter = providerTypeAdapter

        imageViewClose.setOnClickListener { dismiss() }
        btApply.setOnClickListener {
            MGlobalLog.getInstance().e("providerTypeAdapter.providersSelected ${providerTypeAdapter.providersSelected}")
            // listener stays null when the host does not implement the interface, and then Apply
            // only dismisses the dialog.
            listener?.onAction(locationDepartment, coverage, providerTypeAdapter.providersSelected)
            dismiss()
        }

        viewModel.retrieveLocationsParent(MLocationType.DEPARTMENT)
        spinnerLocationDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, p: Long) {
                locationDepartment = mLocationDepartmentFilterAdapter.getItem(position)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                locationDepartment = null
            }
        }

        spinnerCoverage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, p: Long) {
                // Position 0 counts as no coverage filter. For example, picking position 0 sends
                // null, while position 2 sends the adapter's third service.
                coverage = if (position == 0) null else mCoverageFilterAdapter.getItem(position)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                coverage = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi must run first because it assigns the lateinit providerTypeAdapter. The provider
        // type observer below reads it, and an observer can fire at once if its list already holds
        // a value.
        setupUi(view)

        // Each emission is copied into a new mutable list, so the adapter's reset cannot clear the
        // view model's data.
        viewModel.locationDepartmentList.observe(viewLifecycleOwner) { mLocationDepartmentFilterAdapter.update(it.toMutableList()) }
        viewModel.coverageList.observe(viewLifecycleOwner) {
            mCoverageFilterAdapter.update(it.toMutableList())
        }
        viewModel.providerTypeList.observe(viewLifecycleOwner) { providerTypeAdapter.update(it) }
        viewModel.retrieveServices()
        viewModel.retrieveProviderTypes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MProviderFilterListener) {
            listener = context
        }
    }

    /**
     * Clearing the listener stops the dialog from holding on to its former host after detach.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}

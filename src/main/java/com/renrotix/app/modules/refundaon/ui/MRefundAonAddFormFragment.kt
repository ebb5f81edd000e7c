/*
 * Builds and submits a refund request form. It reads a functionality id and name from the activity
 * arguments, asks the view model for the affiliate and for the form's JSON data, and fills the
 * spinners, the dependents list and the dynamic parameter layouts once that data arrives.
 * Attachment layouts and parameter layouts share one photo picker: mTypeAttached, together with
 * mAttachedLayout or mParameterLayout, decides which layout receives the file when
 * retrieveFileInfo emits. Send runs validateFields and then validateAttached, and only calls
 * viewModel.setRefund when both pass. A save message opens MRefundDialog, whose accept leaves the
 * screen.
 */
package com.renrotix.app.modules.refundaon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.app.modules.refundaon.R
import com.renrotix.app.modules.refundaon.adapter.MRefundAonDependentsAdapter
import com.renrotix.app.modules.refundaon.databinding.FragmentMRefundAonAddFormBinding
import com.renrotix.app.modules.refundaon.util.MRefundAonAttachedLayout
import com.renrotix.app.modules.refundaon.util.MRefundAonParameterLayout
import com.renrotix.app.modules.refundaon.viewmodel.MRefundAonViewModel
import com.renrotix.app.shared.common.data.di.AffiliateAonModule
import com.renrotix.app.shared.common.data.di.RefundAonModule
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttached
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedItem
import com.renrotix.app.shared.common.data.refundaon.MRefundAonDependents
import com.renrotix.app.shared.common.dialog.MMessageDialog
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.app.shared.common.utils.MBaseFileFragment
import com.renrotix.mmodules.mhealth.refund.dialogs.MRefundDialog
import com.renrotix.mmodules.mhealth.refund.dialogs.MRefundDialogListener
import com.renrotix.mmodules.mhealth.refund.enums.MRefundTypeEnum
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the listener for both MRefundDialog (onAcceptMessage) and MMessageDialog
 * (onAcceptMMessage), so each dialog calls back into this fragment.
 */
class MRefundAonAddFormFragment : MBaseFileFragment(),
    MRefundDialogListener,
    MMessageDialogListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws if it
     * is read outside that window.
     */
    private var _binding: FragmentMRefundAonAddFormBinding? = null
    private val binding get() = _binding!!

    /**
     * Built through createFactory from the four repositories and scoped to this fragment, so it is
     * kept across configuration changes of the view.
     */
    private val viewModel: MRefundAonViewModel by viewModels {
        createFactory(
            MRefundAonViewModel(
                RefundAonModule.provideRepository(),
                AffiliateAonModule.provideRepository(),
                MJsonRepository(),
                MLocalRepository()
            )
        )
    }

    /**
     * Null only when there are no activity arguments, because Bundle.getLong returns 0 for a
     * missing key. When it is null, getJsonFunctionality is never called and the form data never
     * loads.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName = ""

    /**
     * Built once in setUpUI; the tvDate click handler in setUpEvents depends on it already
     * existing.
     */
    private lateinit var materialPicker: MaterialDatePicker<Long>
    private lateinit var adapterDependent: MRecyclerViewAdapter<MRefundAonDependents>
    /**
     * Stored as "yyyy-MM-dd" for sending. An empty value means no date was picked, which
     * validateFields rejects.
     */
    private var mDateSelected = ""
    private var mAttachedLayout: MRefundAonAttachedLayout? = null
    private var mParameterLayout: MRefundAonParameterLayout? = null
    /**
     * Routes the next picked file: 0 sends it to mAttachedLayout, 2 sends it to mParameterLayout,
     * and -1 or any other value drops it.
     */
    private var mTypeAttached = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so mFunctionalityName is ready before onViewCreated sets the title.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        // Falls back to "Reembolso" when the argument is absent or there are no arguments.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: "Reembolso"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMRefundAonAddFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to views owned by the destroyed binding, so a late file result cannot
        // reach a stale layout.
        mAttachedLayout = null
        mParameterLayout = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // setUpUI must run before setUpEvents, because the date click handler uses materialPicker,
        // which setUpUI creates.
        setUpUI()
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveAffiliateAon.observe(viewLifecycleOwner) { value ->
            value?.let { binding.etEmail.setText(value.email) }
        }
        viewModel.retrieveSaveRefund.observe(viewLifecycleOwner) { value ->
            value?.let { showDialogRefund(value) }
        }
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) { value ->
            value?.let { loadData() }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { value ->
            value?.let { showMessageBase(value) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { value ->
            binding.pb.isVisible = value == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { value ->
            value?.let { mSignOff() }
        }
        // Delivers a file chosen through mStartPhotoPicker to the layout that was recorded when
        // the picker was opened.
        retrieveFileInfo.observe(viewLifecycleOwner) { item ->
            item?.let {
                when (mTypeAttached) {
                    0 -> mAttachedLayout?.setFileEncoded(item.fileEncoded, item.fileName)
                    2 -> mParameterLayout?.setFileEncodedExtra(item.fileEncoded, item.fileName)
                }
            }
        }
    }

    private fun setUpUI() {
        adapterDependent = MRefundAonDependentsAdapter().adapter
        binding.rvDependents.adapter = adapterDependent

        // The selectable range runs from 90 days before today up to today, both in UTC, and today
        // is preselected.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val fromCalendar = mCalendarTimeZoneUTC().apply {
            timeInMillis = today
        }
        val boundDate = mCalendarTimeZoneUTC().apply {
            timeInMillis = today
            add(Calendar.DAY_OF_MONTH, -90)
        }

        val builder = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("Seleccionar fecha")
            .setCalendarConstraints(
                mCalendarDateValidator(
                    boundDate.timeInMillis,
                    fromCalendar.timeInMillis
                )
            )
            .setSelection(fromCalendar.timeInMillis)

        materialPicker = builder.build()
        materialPicker.also {
            it.addOnCancelListener { }
            it.addOnNegativeButtonClickListener {
                materialPicker.dismiss()
            }
            it.addOnPositiveButtonClickListener { itTime ->
                mDateSelected = itTime.mFormatDateTimeZoneUTC("yyyy-MM-dd")
                binding.tvDate.setText(itTime.mFormatDateTimeZoneUTC("EEEE, dd MMMM, yyyy"))
            }
        }

        // Configures atForm. Its file is required only when the attention type is NEW_DIAGNOSIS,
        // and it goes to setRefund through getParameterItem rather than through getAttached.
        val attachedItem = MRefundAonAttachedItem(
            "formulario",
            "* Formulario:",
            "",
            1,
            -1,
            emptyList(),
            6,
            emptyList(),
            -1,
            null,
            null,
            null,
            false
        )
        binding.atForm.loadData(attachedItem)

        // Configures atForm2 with a reminder text. It is included in getAttached only after a file
        // has been attached.
        val attachedItem2 = MRefundAonAttachedItem(
            "formulario2",
            "",
            "*Recuerda llenar todos los campos completos y contener: nombre de empresa, nombres de titular y paciente, diagnóstico, sello y firma del médico tratante.",
            0,
            -1,
            emptyList(),
            6,
            emptyList(),
            -1,
            null,
            null,
            null,
            false
        )
        binding.atForm2.loadData(attachedItem2)

        // The affiliate result fills the email field, and the JSON result triggers loadData
        // through the observers.
        viewModel.getAffiliateAon()
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }

    private fun setUpEvents() {

        binding.tvDate.setOnClickListener {
            materialPicker.show(requireActivity().supportFragmentManager, materialPicker.toString())
        }

        // Each attachment layout records itself as the target before opening the picker with type
        // 0, so the file lands in the layout that was tapped.
        binding.atForm.actionAttached {
            mAttachedLayout = binding.atForm
            openCameraOrGallery(0)
        }

        binding.atForm2.actionAttached {
            mAttachedLayout = binding.atForm2
            openCameraOrGallery(0)
        }

        binding.atForm3.actionAttached {
            mAttachedLayout = binding.atForm3
            openCameraOrGallery(0)
        }

        binding.atMedicalBill.actionAttached {
            mAttachedLayout = binding.atMedicalBill
            openCameraOrGallery(0)
        }

        binding.atMedicalBill2.actionAttached {
            mAttachedLayout = binding.atMedicalBill2
            openCameraOrGallery(0)
        }

        binding.atMedicalBill3.actionAttached {
            mAttachedLayout = binding.atMedicalBill3
            openCameraOrGallery(0)
        }

        binding.ivInformationTypeRefund.setOnClickListener {
            val title = requireContext().getString(R.string.m_refund_aon_info_title_type)
            val message = requireContext().getString(R.string.m_refund_aon_info_message_type)
            showDialogInfo(title, message)
        }

        binding.ivInformationAttentionType.setOnClickListener {
            val title = requireContext().getString(R.string.m_refund_aon_info_title_attention)
            val message = requireContext().getString(R.string.m_refund_aon_info_message_attention)
            showDialogInfo(title, message)
        }

        binding.btSend.setOnClickListener {
            // validateFields shows at most one message. If it fails, nothing is sent.
            if (validateFields()) {
                viewModel.setRefund(
                    getEmail(),
                    mDateSelected,
                    getTypeRefund(),
                    getTypeAttention(),
                    binding.atForm.getParameterItem(),
                    binding.atMedicalBill.getParameterItem(),
                    getAttached()
                )
            }
        }
    }

    // region other methods

    private fun loadData() {
        // Both spinners get a "Seleccionar" placeholder at position 0, so a spinner position is
        // one more than the index in the data lists.
        val data = viewModel.mDataRefund
        binding.spTypeRefund.adapter = getArrayAdapter(data.typeRefund.map { it.type })
        binding.spAttentionType.adapter = getArrayAdapter(data.attentionType.map { it.attention })
        loadDataParameter(data.attached)

        // load data dependent
        val dependentItems = viewModel.mDataRefund.dependents
        // Replaces the dependents list with the ones from the loaded data.
        adapterDependent.update(dependentItems)
    }

    private fun getArrayAdapter(listString: List<String>): ArrayAdapter<String> {
        // For example, ["A","B"] becomes ["Seleccionar","A","B"]; selecting position 2 means "B",
        // which is index 1 in the source list.
        val listTemp = mutableListOf("Seleccionar")
        listTemp.addAll(listString)

        return ArrayAdapter(requireContext(), R.layout.m_simple_spinner_item, listTemp)
    }

    private fun loadDataParameter(listEntity: List<MRefundAonAttached>) {
        // Creates one parameter layout per attached entry, in list order. The first callback opens
        // the picker for that layout, and the second records it and recalculates the total.
        listEntity.forEach { item ->
            MRefundAonParameterLayout(requireContext()).let { parameterLayout ->
                parameterLayout.loadData(item,
                    {
                        mParameterLayout = parameterLayout
                        openCameraOrGallery(2)
                    },
                    {
                        mParameterLayout = parameterLayout
                        updateSum()
                    }
                )
                binding.lyParameter.addView(parameterLayout)
            }
        }
    }

    private fun openCameraOrGallery(type: Int) {
        // Set before the picker starts so that the retrieveFileInfo observer knows where to route
        // the result.
        mTypeAttached = type
        mStartPhotoPicker { error ->
            mLog.e("mStartPhotoPicker error ${error?.message}")
        }
    }

    private fun updateSum() {
        val sum = calculateSum()
        binding.etSum.setText(sum.toString())
    }

    /**
     * Adds every parameter of type 9 from all collected items. Values that do not parse count as
     * 0; for example, "12.5" and "abc" give 12.5.
     */
    private fun calculateSum(): Double {
        var totalSum = 0.0
        getAttached().forEach { parameterItem ->
            parameterItem.parameterExtra.forEach { parameterExtra ->
                parameterExtra.parameterExtra.forEach { parameter ->
                    if (parameter.parameterType == 9) {
                        val parameterSum = parameter.parameterValue.toDoubleOrNull() ?: 0.0
                        totalSum += parameterSum
                    }
                }
            }
        }
        return totalSum
    }

    /**
     * Checks run in order and stop at the first failure, which is the only message shown.
     */
    private fun validateFields(): Boolean {
        var result = true
        val mEmail = getEmail()

        if (mEmail.isEmpty()) {
            showMessageBase("Ingresa tu correo electrónico")
            result = false
        } else if (!mEmail.mIsValidEmail()) {
            showMessageBase("Correo electrónico incorrecto")
            result = false
        } else if (mDateSelected.isEmpty()) {
            showMessageBase("Ingresa fecha")
            result = false
        } else if (getTypeRefund().isEmpty()) {
            showMessageBase("Seleccionar tipo de reembolso")
            result = false
        } else if (getTypeAttention().isEmpty()) {
            showMessageBase("Seleccionar tipo de atención")
            result = false
        } else if (getTypeAttention() == MRefundTypeEnum.NEW_DIAGNOSIS.type.toString()
            && binding.atForm.getFileEncoded() == null) {
                showMessageBase("Adjuntar formulario")
                result = false
        }

        // && short-circuits, so the attachment checks and their messages run only after the basic
        // fields pass.
        return result && validateAttached()
    }

    /**
     * Returns at the first extra without a file, or at the first required value left empty, after
     * showing one message that names the label path.
     */
    private fun validateAttached(): Boolean {
        var result = true

        val parameter = getAttached()

        parameter.forEach { item ->
            item.parameterExtra.forEach { extra ->
                if (extra.filedEncoded.isNullOrEmpty()) {
                    showMessageBase("Ingrese ${convertText(extra.label)} en ${convertText(item.label)}")
                    result = false
                    return result
                }

                extra.parameterExtra.forEach { value ->
                    if (value.isRequired() && value.parameterValue.isEmpty()) {
                        showMessageBase("Ingrese  ${convertText(value.label)} en ${convertText(extra.label)} de ${convertText(item.label)}")
                        result = false
                        return result
                    }
                }
            }
        }

        return result
    }

    private fun convertText(text: String): String {
        // For example, "Factura:" becomes "factura" for use inside messages.
        return text.lowercase(Locale.ROOT).replace(":", "")
    }

    /**
     * Rebuilt on every call from the current views, so sums and validation always reflect what is
     * on screen. Parameter layout items come first, in child order, followed by the optional
     * layouts that hold a file. atForm and atMedicalBill are left out because setRefund takes them
     * separately.
     */
    private fun getAttached(): MutableList<MRefundAonAttachedItem> {
        val parameter = mutableListOf<MRefundAonAttachedItem>()

        binding.lyParameter.children.forEach { view ->
            if (view is MRefundAonParameterLayout) {
                parameter.addAll(view.getParameterItems())
            }
        }

        if (binding.atForm2.getFileEncoded() != null) {
            parameter.add(binding.atForm2.getParameterItem())
        }

        if (binding.atForm3.getFileEncoded() != null) {
            parameter.add(binding.atForm3.getParameterItem())
        }

        if (binding.atMedicalBill2.getFileEncoded() != null) {
            parameter.add(binding.atMedicalBill2.getParameterItem())
        }

        if (binding.atMedicalBill3.getFileEncoded() != null) {
            parameter.add(binding.atMedicalBill3.getParameterItem())
        }

        return parameter
    }

    private fun getEmail(): String {
        // Trims whitespace and yields "" when the field has no text, which validateFields treats
        // as missing.
        return binding.etEmail.text?.toString()?.trim() ?: ""
    }

    private fun getTypeRefund(): String {
        // Example: position 3 reads typeRefund[2]. Position 0 (the placeholder) yields "", which
        // fails validation.
        return if (binding.spTypeRefund.selectedItemPosition > 0) {
            val position = binding.spTypeRefund.selectedItemPosition - 1
            viewModel.mDataRefund.typeRefund[position].id.toString()
        } else ""
    }

    private fun getTypeAttention(): String {
        var result = ""
        if (binding.spAttentionType.selectedItemPosition > 0) {
            // Positions 1 and 2 map to fixed MRefundTypeEnum types, and position 3 reads
            // attentionType[2]. Any other position yields "", so validateFields asks the user to
            // select an attention type.
            result = when(binding.spAttentionType.selectedItemPosition) {
                1 -> MRefundTypeEnum.NEW_DIAGNOSIS.type.toString()
                2 -> MRefundTypeEnum.SCOPE.type.toString()
                3 -> {
                    val position = binding.spAttentionType.selectedItemPosition - 1
                    viewModel.mDataRefund.attentionType[position].id.toString()
                }
                else -> ""
            }
        }
        return result
    }

    private fun showDialogRefund(message: String) {
        // The listener is set after show, and onAcceptMessage handles the accept.
        MRefundDialog().newInstance(message).also {
            it.show(childFragmentManager, MRefundDialog.TAG)
            it.setListener(this)
        }
    }

    private fun showDialogInfo(title: String, message: String) {
        MMessageDialog().newInstance(title, message).also {
            it.show(childFragmentManager, MMessageDialog.TAG)
            it.setListener(this)
        }
    }

    /**
     * Accepting an information dialog only closes it; there is nothing else to do.
     */
    override fun onAcceptMMessage(code: Int) {
    }

    override fun onAcceptMessage() {
        // Leaves the form after the refund dialog is accepted.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // endregion

    // region -- UI interaction

    private fun showMessageBase(message: String) {
        // Shows the error through the base fragment, anchored to rlContainer.
        mShowBaseError(message, binding.rlContainer)
    }

    // endregion

}

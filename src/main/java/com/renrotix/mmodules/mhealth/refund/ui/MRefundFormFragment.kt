/*
 * Drives a refund request form: contact email, city, a date within the last 90 days, a refund type
 * from a service list, an attention type, two fixed attachments and a variable set of parameter
 * attachments supplied by the view model. onCreate reads the functionality id, then onViewCreated
 * wires observers, requests the service list and parameters, builds the spinners and date picker,
 * and only then attaches click handlers. Each attach action records which layout should receive
 * the file and sets mTypeAttached before permissions are checked, because the document-picker
 * callback reads both later. The picked file is encoded off the main thread and handed to that
 * recorded layout. Sending validates fields in a fixed order, calls setRefund, and shows a result
 * dialog whose accept button navigates back.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.data.MRefundRepository
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundFormBinding
import com.renrotix.mmodules.mhealth.refund.dialogs.MRefundDialog
import com.renrotix.mmodules.mhealth.refund.dialogs.MRefundDialogListener
import com.renrotix.mmodules.mhealth.refund.enums.MRefundTypeEnum
import com.renrotix.mmodules.mhealth.refund.utils.MRefundAttachedLayout
import com.renrotix.mmodules.mhealth.refund.utils.MRefundParameterLayout
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.util.Calendar

/**
 * Implements the EasyPermissions callbacks and MRefundDialogListener so the permission flow and
 * the result dialog report back into this fragment.
 */
class MRefundFormFragment : RenrotixFragment(), EasyPermissions.PermissionCallbacks,
    MRefundDialogListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; reach it through binding only while
     * the view exists.
     */
    private var _binding: FragmentMRefundFormBinding? = null
    /**
     * Bundle.getLong returns 0 when the key is absent, so this stays null only when there are no
     * activity arguments; in that case getParameter is never requested and no parameter rows
     * appear.
     */
    private var mFunctionalityId: Long? = null
    /**
     * Set by an attach click just before the picker opens; the picker result writes into this
     * layout when mTypeAttached is 0.
     */
    private var mAttachedLayout: MRefundAttachedLayout? = null
    private var mParameterLayout: MRefundParameterLayout? = null
    /**
     * Built in setUpUI, which runs before setUpEvents installs the tvDate click that shows it;
     * reversing that order would hit an uninitialized lateinit.
     */
    private lateinit var materialPicker: MaterialDatePicker<Long>
    private val viewModel: MRefundViewModel by viewModels {
        createFactory(
            MRefundViewModel(
                repository = MRefundRepository(),
                repositoryService = MServiceRepository(),
                repositoryJson = MJsonRepository(),
                localRepository = MLocalRepository()
            )
        )
    }
    /**
     * Holds the confirmed date as yyyy-MM-dd; it stays empty until the user confirms, which
     * validateFields rejects.
     */
    private var mDateSelected: String = ""

    // 0: file goes to mAttachedLayout, 1: file goes to mParameterLayout
    private var mTypeAttached: Int = -1

    private val binding get() = _binding!!

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts; a
     * null uri (picker cancelled) does nothing.
     */
    private val openDocument = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            // Falls back to an empty name when the DocumentFile or its name is null.
            val fileName = DocumentFile.fromSingleUri(requireContext(), uri)?.name ?: ""
            mLog.d("openDocument $uri")
            mLog.d("openDocument fileName $fileName")
            // Runs in the fragment's lifecycleScope, not the view's; if the view is destroyed
            // meanwhile, both target layouts are null and the ?.let calls skip the result.
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // Encoding runs on the IO dispatcher, and the result is handled back on the
                    // main thread.
                    MAppFileEncoder().processDocument(uri, requireContext().contentResolver)
                }
                when (result) {
                    is MEncoderResult.FileEncoder -> {
                        // With the initial value of -1, neither branch runs and the encoded file
                        // is dropped.
                        if (mTypeAttached == 0) {
                            mAttachedLayout?.let {
                                it.setFileEncoded(result.value, fileName)
                            }
                        } else if (mTypeAttached == 1) {
                            mParameterLayout?.let {
                                it.setFileEncoded(result.value, fileName)
                            }
                        }
                    }

                    is MEncoderResult.Error -> {
                        // Encoding failures are only logged; the user sees no message.
                        mLog.e("Error ${result.error}")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMRefundFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAttachedLayout = null
        mParameterLayout = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Reembolso")
        setUpObservers()
        setUpUI()
        setUpEvents()
    }

    private fun setUpObservers() {
        // A save result from the view model opens the confirmation dialog, with null shown as an
        // empty message.
        viewModel.retrieveSaveRefund.nonNullObserve(viewLifecycleOwner) {
            showDialogRefund(it ?: "")
        }

        // typeRefund reads viewModel.mListServices at the spinner's selected position, so this
        // list of names must stay in the same order as that list.
        viewModel.serviceList.observe(viewLifecycleOwner) { list ->
            val data = list ?: emptyList()
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.m_simple_spinner_item,
                data.map { it.name })
            binding.spTypeRefund.adapter = adapter
        }

        // Each emission appends rows to lyParameter without removing the rows already there.
        viewModel.retrieveParameter.nonNullObserve(viewLifecycleOwner) {
            loadDataParameter(it ?: emptyList())
        }

        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) {
            showMessageBase(it ?: "")
        }

        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) {
            // A null loading flag hides the progress bar.
            binding.pb.isVisible = it ?: false
        }

        viewModel.mLogout.nonNullObserve(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI() {
        viewModel.retrieveServiceList()
        // Parameters are requested only when a functionality id was read in onCreate.
        mFunctionalityId?.let { viewModel.getParameter(it) }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.m_simple_spinner_item,
            resources.getStringArray(R.array.m_type_refund_array).toList()
        )
        // Position 0 of this array counts as "no selection" in typeAttention.
        binding.spAttentionType.adapter = adapter

        // The window runs from 90 days before today up to today in UTC, so if today is day 100 of
        // the year, the earliest selectable day is day 10.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val endYearMillis = mCalendarTimeZoneUTC().apply { timeInMillis = today }
        val startYearMillis = mCalendarTimeZoneUTC().apply {
            timeInMillis = today
            add(Calendar.DAY_OF_MONTH, -90)
        }

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.apply {
            setTitleText("Seleccionar fecha")
            setCalendarConstraints(
                mCalendarDateValidator(
                    startYearMillis.timeInMillis,
                    endYearMillis.timeInMillis
                )
            )
            // Preselects today.
            setSelection(endYearMillis.timeInMillis)
        }
        materialPicker = builder.build()

        materialPicker.addOnCancelListener { }

        materialPicker.addOnNegativeButtonClickListener {
            materialPicker.dismiss()
        }

        materialPicker.addOnPositiveButtonClickListener {
            // The picker returns UTC-midnight millis, so both values are formatted in UTC to keep
            // the calendar day; one string is sent to the view model, the other is shown.
            mDateSelected = it.mFormatDateTimeZoneUTC("yyyy-MM-dd")
            binding.tvDate.text = it.mFormatDateTimeZoneUTC("EEEE, dd MMMM, yyyy")
        }

        val aFormParameterItem = MRefundParameterItems(
            "formulario",
            "Formulario:",
            "",
            1
        )
        // Fixed attachment slot for the form; validateFields requires its fileEncoded to be
        // non-null.
        binding.atForm.loadData(aFormParameterItem)

        val atMedicalBillParameter = MRefundParameterItems(
            "facturahonorariosmedicos",
            "Factura de honorarios médicos:",
            "*Deben estar a nombre del asegurado",
            1
        )
        // Fixed attachment slot for the medical bill; validateFields does not check it.
        binding.atMedicalBill.loadData(atMedicalBillParameter)
    }

    private fun setUpEvents() {
        binding.tvDate.setOnClickListener {
            materialPicker.show(requireActivity().supportFragmentManager, materialPicker.toString())
        }

        binding.atForm.actionAttached {
            // The target layout must be recorded before goToDocumentsPermissions, because the
            // picker result writes into whatever mAttachedLayout holds at that time.
            mAttachedLayout = binding.atForm
            goToDocumentsPermissions(0)
        }

        binding.atMedicalBill.actionAttached {
            mAttachedLayout = binding.atMedicalBill
            goToDocumentsPermissions(0)
        }

        binding.btSend.setOnClickListener {

            val aFormParameterItem = binding.atForm.parameterItem
            val atMedicalBillParameter = binding.atMedicalBill.parameterItem
            // Shadows the attached property, so the parameter rows are collected once per click.
            val attached = attached

            mLog.d("aFormParameterItem $aFormParameterItem")
            mLog.d("atMedicalBillParameter $atMedicalBillParameter")
            mLog.d("attached $attached")

            // Nothing is sent unless every check passes; validateFields shows its own message on
            // failure.
            if (validateFields()) {
                viewModel.setRefund(
                    email,
                    attentionCity,
                    typeRefund,
                    typeAttention,
                    mDateSelected,
                    aFormParameterItem,
                    atMedicalBillParameter,
                    attached
                )
            }
        }
    }

    /**
     * Each parameter gets its own row, and that row's attach callback records itself as the target
     * for the next picked file.
     */
    private fun loadDataParameter(listEntity: List<MRefundParameter>) {
        listEntity.forEach { parameter ->
            val mItem = MRefundParameterLayout(requireContext())
            mItem.loadData(parameter) {
                mParameterLayout = mItem
                goToDocumentsPermissions(type = 1)
            }
            binding.lyParameter.addView(mItem)
        }
    }

    /**
     * Type 0 routes the file to mAttachedLayout and type 1 routes it to mParameterLayout; it is
     * stored before any permission prompt so the later callback can still see it.
     */
    private fun goToDocumentsPermissions(type: Int) {
        mTypeAttached = type
        if (hasPermission()) {
            mGoToDocuments()
        } else {
            requestPermissions()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown per attempt;
     * for example, an empty city with a missing date reports only the city.
     */
    private fun validateFields(): Boolean {
        var isValid = true

        if (email.isEmpty()) {
            showMessageBase("Ingresa tu correo electrónico")
            isValid = false
        } else if (!email.mIsValidEmail()) {
            showMessageBase("Correo electrónico incorrecto")
            isValid = false
        } else if (attentionCity.isEmpty()) {

            showMessageBase("Ingresa ciudad de atención")
            isValid = false
        } else if (mDateSelected.isEmpty()) {
            showMessageBase("Ingresa fecha")
            isValid = false
        } else if (typeRefund.isEmpty()) {
            showMessageBase("Seleccionar tipo de reembolso")
            isValid = false
        } else if (typeAttention.isEmpty()) {
            showMessageBase("Seleccionar tipo de atención")
            isValid = false
        } else if (binding.atForm.fileEncoded == null) {
            showMessageBase("Adjuntar formulario")
            isValid = false
        } else if (!validateDataAttached()) {
            isValid = false
        }

        return isValid
    }

    private fun validateDataAttached(): Boolean {
        var isValid = true
        // Every parameter row is checked even after one fails, and each failure reported through
        // the callback shows its message and keeps the result false.
        binding.lyParameter.children.forEach {
            if (it is MRefundParameterLayout) {
                it.validateParameterItems { message ->
                    showMessageBase(message)
                    isValid = false
                }
            }
        }
        return isValid
    }

    /**
     * Flattens the parameterItems of every parameter row in display order and skips any other
     * child views.
     */
    private val attached: List<MRefundParameterItems>
        get() {
            val attached = mutableListOf<MRefundParameterItems>()
            binding.lyParameter.children.forEach {
                if (it is MRefundParameterLayout) {
                    attached.addAll(it.parameterItems)
                }
            }
            return attached
        }

    private val email get() = binding.etEmail.text.toString().trim()

    private val attentionCity get() = binding.etAttentionCity.text.toString().trim()

    /**
     * Position 0 counts as unselected and yields an empty string; for example, position 2 returns
     * mListServices[2].id as text.
     */
    private val typeRefund
        get() = if (binding.spTypeRefund.selectedItemPosition > 0) {
            viewModel.mListServices[binding.spTypeRefund.selectedItemPosition].id.toString()
        } else {
            ""
        }

    /**
     * Position 1 maps to NEW_DIAGNOSIS and position 2 maps to SCOPE; any other position yields an
     * empty string, which validateFields rejects.
     */
    private val typeAttention
        get() = if (binding.spAttentionType.selectedItemPosition > 0) {
            when (binding.spAttentionType.selectedItemPosition) {
                1 -> MRefundTypeEnum.NEW_DIAGNOSIS.type.toString()
                2 -> MRefundTypeEnum.SCOPE.type.toString()
                else -> ""
            }
        } else {
            ""
        }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Opens the picker right after a grant; mTypeAttached and the target layout were already
        // set by goToDocumentsPermissions.
        mGoToDocuments()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial sends the user to the app settings dialog; an ordinary denial
        // does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private fun hasPermission(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), *MPermissionUtils.getPermissionDefault())
    }

    private fun requestPermissions() {
        val message = getString(R.string.m_request_permission_message)
        EasyPermissions.requestPermissions(
            this,
            message,
            RC_PERMISSION,
            *MPermissionUtils.getPermissionDefault()
        )
    }

    private fun mGoToDocuments() {
        // The picker accepts PDF files and any image type.
        openDocument.launch(arrayOf("application/pdf", "image/*"))
    }

    companion object {
        const val RC_PERMISSION = 100
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result so EasyPermissions can dispatch to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun showDialogRefund(message: String) {
        val bottomDialog = MRefundDialog().newInstance(message = message)
        bottomDialog.show(childFragmentManager, MRefundDialog.TAG)
        // The listener is attached after show, so onAcceptMessage reaches this fragment when the
        // user accepts.
        bottomDialog.setListener(this)
    }

    override fun onAcceptMessage() {
        // Accepting the result dialog leaves the form through the activity's back dispatcher.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showMessageBase(message: String) {
        // Errors are displayed inside rlContainer, so this works only while the view binding
        // exists.
        mShowBaseError(
            message,
            binding.rlContainer
        )
    }
}

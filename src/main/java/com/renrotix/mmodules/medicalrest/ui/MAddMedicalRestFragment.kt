/*
 * Registers a medical rest. The user picks a date range, fills in text fields and attaches
 * documents through parameter layouts built at runtime, then validation gates a save call on the
 * view model. onCreate reads the functionality id. onViewCreated wires observers, builds the
 * picker, requests the parameters and then attaches click handlers. Each parameter from the view
 * model becomes one MMedicalRestParameterLayout in lyParameter. An attach tap in a layout stores
 * that layout in mParameterLayout and passes through a permission check to the system document
 * picker. The picked file is encoded off the main thread and handed back to that stored layout.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.core.view.children
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameter
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.mmodules.medicalrest.databinding.FragmentMAddMedicalRestBinding
import com.renrotix.mmodules.medicalrest.dialogs.MMedicalRestDialog
import com.renrotix.mmodules.medicalrest.dialogs.MMedicalRestDialogListener
import com.renrotix.mmodules.medicalrest.utils.MMedicalRestParameterLayout
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MMimeTypes
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MAddMedicalRestFragment : RenrotixBaseFragment(),
    EasyPermissions.PermissionCallbacks, MMedicalRestDialogListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentMAddMedicalRestBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when mActivityArguments is null, and in that case no parameters are ever
     * requested.
     */
    private var mFunctionalityId: Long? = null
    /**
     * The layout whose attach action opened the document picker; the encoded file result is
     * delivered to whichever layout is stored here at the time the result arrives.
     */
    var mParameterLayout: MMedicalRestParameterLayout? = null

    /**
     * Built in setUpUI, so it must be initialized before the date field's click listener can show
     * it.
     */
    private lateinit var materialPickerStart: MaterialDatePicker<Pair<Long, Long>>

    private val viewModel: MMedicalRestViewModel by viewModels {
        createFactory(
            MMedicalRestViewModel(MFunctionalityRepository(),
                MJsonRepository(), MMedicalRestRepository(), MLocalRepository(),)
        )
    }

    /**
     * Holds the start date in "yyyy-MM-dd" form, as the picker's positive button writes it; an
     * empty value means no range was chosen, and validateFields rejects it.
     */
    private var mDateStartSelected: String = ""
    private var mDateEndSelected: String = ""

    private companion object {
        /**
         * Request code passed to EasyPermissions when asking for the document permissions.
         */
        const val RC_PERMISSION: Int = 100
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
        _binding = FragmentMAddMedicalRestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the layout reference, because that layout belonged to the view being destroyed.
        mParameterLayout = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setUpUI issues the getParameter request that feeds them.
        setUpObservers()
        setUpUI()
        setUpEvents()
    }

    private fun setUpUI() {
        setCustomTitle("Nuevo descanso médico")
        // Today's UTC midnight in milliseconds is used both as the validator bound and as both
        // ends of the initial selection, so the picker opens with a one-day range on today.
        val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = mCalendarTimeZoneUTC().apply {
            timeInMillis = todayInUtcMilliseconds
        }

        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
                .apply {
                    setTitleText("Seleccionar fechas")
                    setCalendarConstraints(
                        mCalendarDateValidator(calendar.timeInMillis))
                    setSelection(
                        androidx.core.util.Pair(
                            calendar.timeInMillis,
                            calendar.timeInMillis,
                        )
                    )
                    setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                }


        materialPickerStart = builder.build()

        materialPickerStart.apply {
            // A cancel does nothing, and the negative button only dismisses, so neither one clears
            // an earlier selection.
            addOnCancelListener { }
            addOnNegativeButtonClickListener { dismiss() }
            // Each end of the chosen pair is formatted twice: "yyyy-MM-dd" for the save request
            // and "dd/MM/yyyy" for the text shown in tvDateStart. A missing end leaves its stored
            // string empty.
            addOnPositiveButtonClickListener { date ->
                mDateStartSelected = date.first?.let {
                    it.mFormatDateTimeZoneUTC(
                        "yyyy-MM-dd"
                    )
                } ?: ""
                mDateEndSelected = date.second?.let { it.mFormatDateTimeZoneUTC(
                    "yyyy-MM-dd"
                ) } ?: ""

                binding.tvDateStart.setText(
                    "${date.first?.let { it.mFormatDateTimeZoneUTC(
                        "dd/MM/yyyy"
                    ) }}  -  " +
                            "${
                                date.second?.let { it.mFormatDateTimeZoneUTC(
                                    "dd/MM/yyyy"
                                ) }
                            }"
                )
            }
        }

        // Parameter layouts are loaded only when a functionality id was found.
        mFunctionalityId?.let { viewModel.getParameter(it) }

    }

    private fun setUpObservers() {
        // A save response is a message string, which is shown in the confirmation dialog.
        viewModel.retrieveSaveMedicalRest.nonNullObserve(viewLifecycleOwner){ response ->
            response?.let { showDialogMedicalRest(it) }
        }

        // A null parameter list is treated as empty, so no layouts are added.
        viewModel.retrieveParameter.nonNullObserve(viewLifecycleOwner){ parameters ->
            loadDataParameter(parameters ?: emptyList())
        }

        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) { message ->
            message?.let { mShowBaseError(it, binding.nsContainer) }
        }
        // A null loading flag counts as not loading and hides the progress bar.
        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.nonNullObserve(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpEvents() {

        binding.tvDateStart.setOnClickListener {
            // The picker's own toString() serves as its fragment tag.
            materialPickerStart.show(requireActivity().supportFragmentManager,
                materialPickerStart.toString(),)
        }

        binding.btSend.setOnClickListener {
            // A save is sent only after every check passes, with the dates and fields in the order
            // the view model's saveMedicalRest expects.
            if(validateFields()){
                viewModel.saveMedicalRest(mDateStartSelected,
                    mDateEndSelected, diagnosis, medicalCenter,
                    doctor, email, telephone, attached)
            }
        }
    }

    private fun loadDataParameter(listEntity: List<MMedicalRestParameter>) {
        val sizeListEntity = listEntity.size
        // An empty list adds nothing; otherwise each parameter is appended to lyParameter as its
        // own layout.
        if (sizeListEntity>0){
          listEntity.forEach { item ->
                val element = MMedicalRestParameterLayout(requireContext()).apply {
                    loadData(item)
                    {
                        mParameterLayout = this
                        goToDocumentsPermissions()
                    }
                }
              binding.lyParameter.addView(element)
            }
        }
    }

    private fun validateFields(): Boolean {
        // The checks run in a fixed order, and the first failure shows its message and returns
        // false. The email is first checked for emptiness and then for format. The attachment
        // checks run last, so their messages appear only once all the text fields are filled.
        return when {
            mDateStartSelected.isEmpty() ->{
                showMessageBase("Ingresa fecha de inicio")
                false
            }
            mDateEndSelected.isEmpty() ->{
                showMessageBase("Ingresa fecha fin")
                false
            }
            diagnosis.isEmpty() -> {
                showMessageBase("Ingresa tu diagnóstico")
                false
            }
            medicalCenter.isEmpty() -> {
                showMessageBase("Ingrese centro médico donde te atendiste")
                false
            }
            doctor.isEmpty() -> {
                showMessageBase("Ingrese médico tratante")
                false
            }
            email.isEmpty() -> {
                showMessageBase("Ingresa tu correo electrónico")
                false
            }
            !email.mIsValidEmail()->{
                showMessageBase("Correo electrónico incorrecto")
                false
            }
            telephone.isEmpty()->{
                showMessageBase("Ingresa tu número de teléfono")
                false
            }
            // validateDataAttached shows its own messages, so this branch only logs.
            !validateDataAttached()->{
                mLog.d("validateDataAttached false")
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * These getters read the live field text and trim it on every access, so input made only of
     * spaces counts as empty.
     */
    private val diagnosis
        get() = binding.etDiagnosis.text.toString().trim()

    private val medicalCenter
        get() = binding.etMedicalCenter.text.toString().trim()

    private val doctor
        get() = binding.etDoctor.text.toString().trim()

    private val email
        get() = binding.etEmail.text.toString().trim()

    private val telephone
        get() = binding.etTelephone.text.toString().trim()

    // Each parameter layout reports its own errors; any error marks the form invalid
    private fun validateDataAttached(): Boolean {
        // Every layout is checked even after a failure, so messages from several layouts can
        // appear; any reported error turns the result false.
        var state = true
        binding.lyParameter.children.forEach { parameterLayout ->
            if (parameterLayout is MMedicalRestParameterLayout) {
              parameterLayout.validateParameterItems(message = {
                  messageError -> showMessageBase(messageError)
                  state = false
              })
            }
        }
        return state
    }

    private val attached: MutableList<MMedicalRestParameterItem>
        get() {
            // Rebuilt on every access from the current children in their view order; children that
            // are not parameter layouts are skipped.
            val attacheds = mutableListOf<MMedicalRestParameterItem>()
            binding.lyParameter.children.forEach { parameterLayout ->
                if (parameterLayout is MMedicalRestParameterLayout) {
                    attacheds.addAll(parameterLayout.getParameterItems())
                }
            }
            return attacheds
        }

    private fun showDialogMedicalRest(message:String){
        // The fragment sets itself as listener so that accepting the dialog reaches
        // onAcceptMessage.
        MMedicalRestDialog().newInstance(message).apply {
            show(this@MAddMedicalRestFragment.childFragmentManager, MMedicalRestDialog.TAG)
            setListener(this@MAddMedicalRestFragment)
        }
    }

    override fun onAcceptMessage() {
        // Accepting the success dialog navigates back, which closes the form.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Registered in a property initializer, during construction, as the Activity Result API
     * requires registration before the fragment is started.
     */
    private val openDocument = registerForActivityResult(
        ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                // Falls back to an empty name when the document's name cannot be resolved.
                val fileName = DocumentFile.fromSingleUri(requireContext(), uri)?.name ?: ""
                mLog.d("openDocument $uri")
                mLog.d("openDocument fileName $fileName")
                lifecycleScope.launch {
                    // The file is encoded on the IO dispatcher, and the result is handled back on
                    // the main thread within the fragment's lifecycleScope.
                    val result = withContext(Dispatchers.IO) {
                        val encoder = MAppFileEncoder()
                        encoder.processDocument(uri, requireContext().contentResolver)
                    }
                    // Manejo de los resultados en el hilo principal
                    when (result) {
                        is MEncoderResult.FileEncoder -> {
                            // If mParameterLayout was cleared meanwhile, for example because the
                            // view was destroyed, the encoded file is dropped.
                            mParameterLayout?.setFileEncoded(result.value, fileName)
                        }
                        is MEncoderResult.Error -> {
                            // Encoding errors are only logged; the user sees no message.
                            mLog.e("Error ${result.error}")
                        }
                    }
                }
            }
        }


    /**
     * Opens the document picker at once if the permissions are held; otherwise it asks, and
     * onPermissionsGranted opens the picker.
     */
    private fun goToDocumentsPermissions() = if (hasPermission()) mGoToDocuments() else requestPermissions()

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        mGoToDocuments()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only for permanently denied permissions; after an ordinary
        // denial nothing happens until the user taps attach again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            AppSettingsDialog.Builder(this).build().show()
    }

    private fun hasPermission() =
        EasyPermissions.hasPermissions(requireContext(),
            *MPermissionUtils.getPermissionDefault())

    private fun requestPermissions() {
        EasyPermissions.requestPermissions(this,
            getString(R.string.m_request_permission_message),
            RC_PERMISSION,
            *MPermissionUtils.getPermissionDefault())
    }

    private fun mGoToDocuments() {
        // The picker is limited to the MIME types returned by MMimeTypes.getDOCUMENTS().
        val mimeTypes = MMimeTypes.getDOCUMENTS()
        openDocument.launch(mimeTypes)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to EasyPermissions so that it can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun showMessageBase(message:String) {
        mLog.d("message $message ")
       // Every validation message is shown through the base error display, anchored on
       // nsContainer.
       mShowBaseError(message,
           binding.nsContainer)
    }

}

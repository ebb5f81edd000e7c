/*
 * Runs a two-tab nutrition screen. The first tab is a calculator where weight, height, sex and a
 * date are entered and saved as a nutritional diagnosis. The second tab is a history list whose
 * entries can be deleted after a confirmation dialog. User actions call the view model's save,
 * fetch and delete methods, and the results come back through the LiveData observers set in
 * setUpObservers. Those observers update the adapter and the current-state label, or navigate to
 * the result screen. The binding, adapter and date picker survive view recreation, while listeners
 * are attached again on every onViewCreated.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMNutritionalDiagnosisBinding
import com.renrotix.mmodules.mhealth.nutrition.dialogs.MNutritionAlertDialog
import com.renrotix.mmodules.mhealth.nutrition.dialogs.MNutritionDialogListener
import com.renrotix.mmodules.mhealth.nutrition.enums.ClassificationIMCEnum
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MNutritionalDiagnosisAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.getDateTodayFormat
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MNutritionalDiagnosisFragment : RenrotixFragment(), MNutritionDialogListener {
    private var _binding: FragmentMNutritionalDiagnosisBinding? = null
    /**
     * Throws if read while _binding is null; _binding is never cleared here, so after the first
     * onCreateView it stays set for the fragment's lifetime.
     */
    private val binding: FragmentMNutritionalDiagnosisBinding get() = _binding!!

    /**
     * The view model is scoped to this fragment and built with its four repositories through
     * createFactory.
     */
    private val viewModel: MNutritionViewModel by viewModels { MNutritionViewModel(
        MFunctionalityRepository(), MNutritionRepository(), MJsonRepository(), MLocalRepository()
    ).createFactory() }

    private var mFunctionalityName: String = ""
    /**
     * Holds the history item picked for deletion from the list click, through the dialog's accept
     * callback, until the delete result arrives.
     */
    private var mMNutritionalDiagnosis: MNutritionalDiagnosis? = null
    private lateinit var adapter: MRecyclerViewAdapter<MNutritionalDiagnosis>

    private lateinit var materialPicker: MaterialDatePicker<Long>
    /**
     * The date sent with each save, in "yyyy-MM-dd HH:mm:ss". setUpUI starts it at today and the
     * picker's positive button replaces it.
     */
    private var mDateSelected: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // With no argument the title falls back to an empty string.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once, so later calls return the same root view with its
        // tabs, adapter and entered text still in place.
        if (_binding == null) {
            _binding = FragmentMNutritionalDiagnosisBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)

        // Observers are registered before setUpUI, but LiveData delivers values only once the view
        // lifecycle is started, so adapter is initialized by the time these callbacks run.
        setUpObservers()
        // setUpUI runs only while the view model flags a reload or this instance has no adapter yet,
        // which keeps tabs from being added twice when the reused binding comes back.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }

        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveNutritionalDiagnosis.observe(viewLifecycleOwner) { list ->
            list?.let {
                // The list goes into the adapter first because loadDataResult reads adapter.data.
                adapter.update(it)
                loadDataResult()
            }
        }

        viewModel.retrieveSaveNutritionalDiagnosis.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                // A saved entity opens the result screen with that entity as its argument.
                showToResult(it)
            }
        }

        viewModel.retrieveDeleteNutritionalDiagnosis.observe(viewLifecycleOwner) { message ->
            message?.let {
                showMessageBase(it)
                // After the server's message is shown, the held item is also removed locally
                // without a new fetch.
                deleteResult()
            }
        }

        viewModel.mOnMessageError.observe( viewLifecycleOwner ) { message ->
            message?.let {
                mShowBaseError(it, binding.nsContainer)
            }
        }

        viewModel.mIsViewLoading.observe( viewLifecycleOwner ) {
            // A null loading value hides the progress bar.
            binding.pb.isVisible = it ?: false
        }

        viewModel.mLogout.observe( viewLifecycleOwner ) { logout ->
            logout?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        // Tab order matters, because setUpEvents maps position 0 to the calculator group and
        // position 1 to the history group.
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("Calculadora"))
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("Historial"))

        //Init del datepicker
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // Today in UTC is used both as the latest selectable date and as the initial selection, so
        // future dates cannot be picked.
        val calendar = mCalendarTimeZoneUTC().apply {
            timeInMillis = today
        }
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Seleccionar fecha")
        builder.setCalendarConstraints(mCalendarDateValidator(maxTimeInMillis = calendar.timeInMillis))
        builder.setSelection(calendar.timeInMillis)//Apenas inicia debe de tener una seleccion

        materialPicker = builder.build()

        materialPicker.addOnCancelListener { }

        materialPicker.addOnNegativeButtonClickListener {
            materialPicker.dismiss()
        }

        materialPicker.addOnPositiveButtonClickListener {
            // The stored value keeps the save format, while the label shows a readable date.
            mDateSelected = it.mFormatDateTimeZoneUTC("yyyy-MM-dd HH:mm:ss")
            binding.tvDate.text = it.mFormatDateTimeZoneUTC("EEEE, dd MMMM, yyyy")
        }

        binding.tvDate.text = getDateTodayFormat("EEEE, dd MMMM yyyy")
        mDateSelected = getDateTodayFormat("yyyy-MM-dd HH:mm:ss")

        // A click on a history item stores it and opens the confirmation dialog. The dialog
        // reports acceptance through onAcceptMessage on this fragment.
        adapter = MNutritionalDiagnosisAdapter().getAdapter {
            mMNutritionalDiagnosis = it

            MNutritionAlertDialog().also { dialog ->
                dialog.show(childFragmentManager, MNutritionAlertDialog.TAG)
                dialog.setListener(this)
            }
        }

        binding.rvHistoric.adapter = adapter
    }

    private fun setUpEvents() {
        // Every switch to tab 1 fetches the history again. Reselecting the current tab does
        // nothing.
        binding.tlTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    0 -> {
                        binding.groupCalculate.isVisible = true
                        binding.groupHistoric.isVisible = false
                    }

                    1 -> {
                        binding.groupCalculate.isVisible = false
                        binding.groupHistoric.isVisible = true

                        viewModel.getNutritionalDiagnosis()
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.tvDate.setOnClickListener {
            requireActivity().supportFragmentManager.let {
                // The picker is shown on the activity's fragment manager, tagged with its own
                // toString.
                materialPicker.show(it, materialPicker.toString())
            }
        }

        binding.btCalculate.setOnClickListener {
            // Nothing is sent unless validation passes. Weight and height are parsed and turned
            // back into strings, so "70" is sent as "70.0".
            if (validateFields()) viewModel.saveNutritionalDiagnosis(
                weight.getDoubleTexInput().toString(), height.getDoubleTexInput().toString(), sex, mDateSelected
            )
        }
    }

    /**
     * Checks run in the order weight, height, sex, and the first failure shows its message and
     * returns. Text that does not parse counts as 0.0, so "abc" fails with the same message as an
     * empty field.
     */
    private fun validateFields(): Boolean {
        if (weight.isEmpty()) {
            showMessageBase("Ingresa tu peso")
            return false
        }else if (weight.getDoubleTexInput() <= 0) {
            showMessageBase("Ingresa tu peso")
            return false
        }

        if (height.isEmpty()) {
            showMessageBase("Ingresa tu talla")
            return false
        }else if (height.getDoubleTexInput() <= 0) {
            showMessageBase("Ingresa tu talla")
            return false
        }

        if (sex.isEmpty()) {
            showMessageBase("Ingresa tu sexo")
            return false
        }

        return true
    }

    private fun String.getDoubleTexInput(): Double {
        // Tries Int first and then Double. For example, "1.65" has no Int value and gives 1.65,
        // and "x" gives 0.0.
        return toIntOrNull()?.toDouble() ?: toDoubleOrNull() ?: 0.0
    }

    /**
     * Trimmed weight text, or "" when the field has no text.
     */
    private val weight: String get() = (binding.etWeight.text?.let { if (it.isNotEmpty()) it.toString().trim() else "" }) ?: ""

    private val height: String get() = (binding.etHeight.text?.let { if (it.isNotEmpty()) it.toString().trim() else "" }) ?: ""

    /**
     * Sex comes from the checked radio button's tag. With no button checked it is "", which
     * validateFields rejects.
     */
    private val sex: String get() = when(binding.radioGroup.checkedRadioButtonId) {
        binding.rbMale.id -> {
            binding.rbMale.tag.toString()
        }

        binding.rbFeminine.id -> {
            binding.rbFeminine.tag.toString()
        }

        else -> ""
    }

    private fun loadDataResult() {
        // The first item of the adapter's data is treated as the current state. An empty list
        // leaves the previous label unchanged.
        adapter.data.firstOrNull()?.let {

            val text = when(it.level) {
                ClassificationIMCEnum.UNDERWEIGHT.type -> "Bajo peso"
                ClassificationIMCEnum.NORMAL.type -> "Normal"
                ClassificationIMCEnum.OVERWEIGHT.type -> "Sobrepeso"
                ClassificationIMCEnum.OBESITY.type -> "Obesidad"
                else -> ""
            }

            binding.tvActualState.text = text
        }
    }

    private fun deleteResult() {
        // The view model's list is updated in place and then passed back to the adapter, and the
        // current state is recomputed from its new first item. mMNutritionalDiagnosis is not
        // cleared afterwards.
        mMNutritionalDiagnosis?.let {
            viewModel.listResultMNutritionalDiagnosis.remove(it)
            adapter.update(viewModel.listResultMNutritionalDiagnosis)
            adapter.notifyDataSetChanged()
            loadDataResult()
        }
    }

    override fun onAcceptMessage() {
        // Deletes by the id of the item chosen in the list. With no item held, nothing is sent.
        mMNutritionalDiagnosis?.let { viewModel.deleteNutritionalDiagnosis(it.id) }
    }

    private fun showMessageBase(message: String) {
        mShowBaseError(message, binding.nsContainer)
    }

    private fun showToResult(entity: MNutritionalDiagnosis) {
        // A navigation failure is logged and printed, not rethrown, so the screen stays on the
        // calculator.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MNutritionalDiagnosisFragment_to_MResultDiagnosisFragment,
                bundleOf("data_result_diagnosis_arg" to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }
}

/*
 * Collects doctor-schedule search criteria (a weekday, a start and end time, and lists of
 * providers and specialties) and hands them to a view model shared with the host activity. Day
 * buttons and time pickers write straight into mutable fields. The provider and specialty lists
 * come back from separate activities through result launchers. The search button passes the
 * current field values to searchDoctors, and whenever processSearch emits non-null parameters the
 * fragment opens MDoctorsActivity with them as extras. setUpUi reads binding and assigns
 * dayViewList, so it must run after onCreateView.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.renrotix.mmodules.health.common.data.MProviderPagRepository
import com.renrotix.mmodules.health.common.data.MProvidersRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorScheduleBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.mFormatNumber
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDoctorScheduleFragment : RenrotixFragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment's view; the factory lambda is used only when the activity has no instance yet, so
     * these repositories are built only then.
     */
    private val viewModel: MDoctorScheduleViewModel by activityViewModels {
        MDoctorScheduleViewModel(
            MSpecialtiesRepository(),
            MProviderPagRepository(),
            MProvidersRepository()
        ).createFactory()
    }

    // Adapters
    private val specialtyAdapter by lazy {
        // Starts empty and is refilled only by the specialties result callback; it is configured
        // the same way as providerAdapter, including the row layout and view holder.
        object : MRecyclerViewAdapter<MScheduleItem>(
            data = emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_schedule
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MScheduleViewHolder(view)
            }
        }
    }

    /**
     * Refers to the object named AddSpecialtiesActivity, whose getIntent builds the intent
     * launched when the specialty search text is tapped; addProvidersActivity plays the same role
     * for providers.
     */
    private val addSpecialtiesActivity = AddSpecialtiesActivity

    private val addProvidersActivity = AddProvidersActivity

    private val providerAdapter by lazy {
        object : MRecyclerViewAdapter<MScheduleItem>(
            data = emptyList()
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_schedule
            }

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return MScheduleViewHolder(view)
            }
        }
    }

    // Binding
    private var _binding: FragmentMDoctorScheduleBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding, so every UI
     * access must happen from onViewCreated onwards.
     */
    private val binding: FragmentMDoctorScheduleBinding
        get() = _binding!!

    /**
     * Target of the next confirmed time: 1 for start, 2 for end, -1 before any picker is opened.
     * The confirm callback reads this field when it fires, not when the picker is built, so the
     * most recent showTimePicker call decides which field is written.
     */
    private var timeSelected = -1

    /**
     * Stays "-1" until a day button is tapped, then holds "1" for Monday through "7" for Sunday;
     * it is passed to searchDoctors unchanged, even while still "-1".
     */
    private var mDaySelected = "-1"

    private lateinit var dayViewList: List<View>

    /**
     * Each stays "-1" until its picker is confirmed, then holds the hour and minute joined by a
     * colon; searchDoctors receives whatever value is current.
     */
    private var mTimeStart = "-1"
    private var mTimeEnd = "-1"

    private var providerList: List<MScheduleItem> = emptyList()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. A cancelled result leaves the previous list untouched, but
     * an OK result with no "PROVIDERS" extra replaces it with an empty list.
     */
    private val openAddProvidersActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // toList copies the returned ArrayList into a read-only list, and that list is
                // both stored for the search and shown by the adapter.
                providerList = (it.data?.getParcelableArrayListExtra<MScheduleItem>("PROVIDERS") ?: arrayListOf()).toList()
                providerAdapter.update(providerList)
                mLog.d("result openAddProvidersActivity $providerList")
            }
        }

    private var specialtyList: List<MScheduleItem> = emptyList()

    private val openAddSpecialtiesActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same rules as the providers launcher: only RESULT_OK replaces the list, and a
            // missing "SPECIALTIES" extra clears it.
            if (it.resultCode == Activity.RESULT_OK) {
                specialtyList = (it.data?.getParcelableArrayListExtra<MScheduleItem>("SPECIALTIES") ?: arrayListOf()).toList()
                specialtyAdapter.update(specialtyList)
                mLog.d("result openAddSpecialtiesActivity $specialtyList")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMDoctorScheduleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUi()
        setObservers()
    }

    private fun setObservers() {
        // Observed with viewLifecycleOwner so the observer goes away with the view; null emissions
        // are ignored and trigger no navigation.
        viewModel.processSearch.observe(viewLifecycleOwner) {
            it?.let(::goToDoctorsView)
        }
    }

    private fun goToDoctorsView(parameters: MSearchParameters) {
        // Each search parameter becomes one bundle extra under a fixed key, which the receiving
        // activity must read with the same key names.
        navigation.goToActivity(
            requireContext(),
            bundleOf(
                "MDATE_ARG" to parameters.date,
                "MSTART_HOUR_ARG" to parameters.startHour,
                "MEND_HOUR_ARG" to parameters.endHour,
                "MPROVIDERS_ARG" to parameters.providers,
                "MSPECIALTIES_ARG" to parameters.specialties
            ),
            MDoctorsActivity::class.java,
            false
        )
    }

    private fun setUpUi() {
        setCustomTitle("Horarios médicos")

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Seleccionar fecha")

        // Listed Monday to Sunday so that cleanButtonState can reset every day button; it must be
        // assigned before any day listener runs, because it is lateinit.
        dayViewList = listOf(
            binding.dayMonButton,
            binding.dayTueButton,
            binding.dayWedButton,
            binding.dayThuButton,
            binding.dayFriButton,
            binding.daySatButton,
            binding.daySunButton
        )

        binding.rvMedicalCenter.adapter = providerAdapter
        binding.rvSpecialty.adapter = specialtyAdapter

        binding.tvSearchMedicalCenter.setOnClickListener {
            openAddProvidersActivity.launch(
                addProvidersActivity.getIntent(requireContext())
            )
        }

        binding.tvSearchSpecialty.setOnClickListener {
            openAddSpecialtiesActivity.launch(
                addSpecialtiesActivity.getIntent(requireContext())
            )
        }

        binding.tvStarHour.setOnClickListener {
            showTimePicker(1)
        }

        binding.tvEndHour.setOnClickListener {
            showTimePicker(2)
        }

        // Button search
        binding.btnSearch.setOnClickListener {
            // Sends the fields as they are at the moment of the click, so unset values arrive as
            // "-1" and empty lists arrive as empty.
            viewModel.searchDoctors(
                mDaySelected,
                mTimeStart,
                mTimeEnd,
                specialtyList,
                providerList
            )
        }

        // Days of the week
        binding.dayMonButton.setOnClickListener {
            // Each day listener sets the code, resets all seven tints, then tints only the tapped
            // button, in that order because the reset would otherwise overwrite the highlight. For
            // example, tapping Wednesday after Monday turns Monday back to colorPrimary, tints
            // Wednesday green and sets "3".
            mDaySelected = "1"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }

        binding.dayTueButton.setOnClickListener {
            mDaySelected = "2"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }

        binding.dayWedButton.setOnClickListener {
            mDaySelected = "3"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }

        binding.dayThuButton.setOnClickListener {
            mDaySelected = "4"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }

        binding.dayFriButton.setOnClickListener {
            mDaySelected = "5"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }

        binding.daySatButton.setOnClickListener {
            mDaySelected = "6"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }

        binding.daySunButton.setOnClickListener {
            mDaySelected = "7"

            cleanButtonState()
            it.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.mColorGreen4c
                )
        }
    }

    /**
     * Puts every day button back to colorPrimary so that at most one stays highlighted after a
     * listener tints the tapped one.
     */
    private fun cleanButtonState() {
        dayViewList.forEach { button ->
            button.backgroundTintList =
                ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorPrimary
                )
        }
    }

    /**
     * Builds a fresh picker on every call. Because the code is stored in timeSelected rather than
     * captured, opening the end picker and then the start picker means a confirm on either writes
     * the start time.
     */
    private fun showTimePicker(code: Int) {
        timeSelected = code

        val datePicker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setTitleText("Seleccionar hora")
                .build()

        datePicker.addOnCancelListener { }
        // Dismissing through the negative button writes no field, so the previous time, or "-1",
        // stays in place.
        datePicker.addOnNegativeButtonClickListener { datePicker.dismiss() }
        datePicker.addOnPositiveButtonClickListener {
            mLog.e("Time $it")
            mLog.e("Time hour ${datePicker.hour}")
            mLog.e("Time minute ${datePicker.minute}")

            // MaterialTimePicker reports the hour on a 24-hour scale even with the 12-hour clock
            // face, so 2:05 PM gives hour 14 and minute 5, each passed through mFormatNumber
            // before the two are joined with a colon.
            val time = "${datePicker.hour.mFormatNumber()}:${datePicker.minute.mFormatNumber()}"

            // Elegir de acuerdo a la hora de inicio o hora fin
            when (timeSelected) {
                // A code other than 1 or 2 matches no branch, and the confirmed time is then
                // discarded.
                1 -> {
                    mTimeStart = time
                    binding.tvStarHour.text = time
                }
                2 -> {
                    mTimeEnd = time
                    binding.tvEndHour.text = time
                }
            }
        }

        // Shown on the activity's fragment manager rather than this fragment's, with the picker's
        // toString as its tag.
        datePicker.show(requireActivity().supportFragmentManager, datePicker.toString())
    }

    /**
     * Used by both adapters; it looks up R.id.textView on each bind and shows only the item's
     * name.
     */
    inner class MScheduleViewHolder(
        private val rowView: View
    ) : MViewHolder(rowView), MViewHolder.Binder<MScheduleItem> {
        override fun bind(entity: MScheduleItem) {
            rowView.findViewById<TextView>(R.id.textView).text = entity.name
        }
    }
}

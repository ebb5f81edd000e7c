/*
 * Shows one month of virtual point appointments at a time, lets the user step between months,
 * cancel an appointment and open the schedule or history screens. The view model is asked for the
 * history of the shown month, and its retrieveHistory update makes loadData copy
 * viewModel.mListHistory into the adapter. Tapping an appointment stores its spAppointmentId and
 * opens a confirm dialog. Accepting that dialog calls onAccept, which cancels the appointment, and
 * the cancel result reloads the shown month. monthCount and yearCount hold the shown month and are
 * read by every reload and by the header.
 */
package com.renrotix.app.modules.virtualpointservice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.virtualpointservice.R
import com.renrotix.app.modules.virtualpointservice.adapter.MAgendaAdapter
import com.renrotix.app.modules.virtualpointservice.databinding.FragmentMVirtualPointServiceBinding
import com.renrotix.app.modules.virtualpointservice.databinding.LayoutMAgendaVirtualPointBinding
import com.renrotix.app.modules.virtualpointservice.dialog.MDialogVirtualPointListener
import com.renrotix.app.modules.virtualpointservice.dialog.MVirtualPointsDialog
import com.renrotix.app.modules.virtualpointservice.viewmodel.MVirtualPointServiceViewModel
import com.renrotix.app.shared.common.data.virtualpointservice.MHistoryVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MVirtualPointServiceRepository
import com.renrotix.app.shared.common.dialog.MMessageDialog
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mGetMonth
import com.renrotix.v4.mcore.core.extensions.mGetYear
import com.renrotix.v4.mcore.core.extensions.mMonthOfDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.util.Date

class MVirtualPointServiceFragment :
    RenrotixFragment(), MDialogVirtualPointListener {

    private var _binding: FragmentMVirtualPointServiceBinding? = null
    /**
     * Throws if read while no binding is held, so it is only used between onCreateView and the end
     * of the view.
     */
    private val binding get() = _binding!!
    private var functionalityId: Long = -1L
    private var functionalityName: String = ""
    private lateinit var bindingAgenda: LayoutMAgendaVirtualPointBinding
    private val currentDate = Date()
    private val month = currentDate.mGetMonth()
    private val year = currentDate.mGetYear()
    /**
     * The wrap logic below keeps monthCount within 1 to 12, starting from the month of
     * currentDate.
     */
    private var monthCount = month
    private var yearCount = year
    /**
     * The fragment instance keeps this field when its view is rebuilt, so the welcome dialog
     * appears only once per instance even though setUpUi runs on every onViewCreated.
     */
    private var isReloadView = true
    private var spAppointmentId = ""
    private lateinit var adapter: MRecyclerViewAdapter<MHistoryVirtualPoint>

    private val viewModel: MVirtualPointServiceViewModel by viewModels {
        MVirtualPointServiceViewModel(MVirtualPointServiceRepository(), MLocalRepository()).createFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held, so a later onCreateView returns the same root
        // view.
        if (_binding == null) {
            _binding = FragmentMVirtualPointServiceBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingAgenda = binding.includeAgenda

        // The arguments must be read first, because setCustomTitle uses functionalityName.
        verifyExtras()
        setCustomTitle(functionalityName)
        setUpObservers()
        // setUpUi assigns the lateinit adapter that loadData relies on.
        setUpUi()
        setUpEvents()
    }

    /**
     * @Description : Method verifyExtras obtain arguments and values
     * */
    private fun verifyExtras() {
        // The -1 default applies only when mActivityArguments is null. A Bundle without the key
        // gives 0 from getLong, and null from getString, which becomes "".
        functionalityId = mActivityArguments?.getLong("functionality_id_arg") ?: -1L
        functionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    /**
     * @Description : Method SetUpObservers.
     * */
    private fun setUpObservers() {
        viewModel.run {
            retrieveHistory.observe(viewLifecycleOwner) {
                it?.apply {
                    loadData()
                }
            }
            // After a cancel, the month on screen (monthCount and yearCount) is reloaded, not the
            // current date, so the user stays on the month they were viewing.
            retrieveCancelVirtualPoint.observe(viewLifecycleOwner) {
                it?.apply {
                    viewModel.getHistoryVirtualPoint(
                        monthCount.toString(),
                        yearCount.toString()
                    )
                }
            }
            mOnMessageError.observe(viewLifecycleOwner) { message ->
                message?.apply {
                    mShowBaseError(message, binding.clContainer)
                }
            }
            mIsViewLoading.observe(viewLifecycleOwner) { isViewLoading ->
                isViewLoading?.apply {
                    // Both true and false are mapped, so the bar hides again when loading ends.
                    binding.pb.visibility = if (this) View.VISIBLE else View.GONE
                }
            }
            mLogout.observe(viewLifecycleOwner) { forceLogout ->
                forceLogout?.apply {
                    mSignOff()
                }
            }
        }
    }

    /**
     * @Description : Method setUpUi.
     */
    private fun setUpUi() {
        adapter = MAgendaAdapter().getAdapter {
            // The id is kept in a field because the cancel runs later, from onAccept, after the
            // dialog closes.
            spAppointmentId = it.spAppointmentId.toString()
            showCancelDialog()
        }
        bindingAgenda.rvAgenda.adapter = adapter
        // This request and updateMonth both read monthCount and yearCount, so the list and the
        // header start on the same month.
        viewModel.getHistoryVirtualPoint(monthCount.toString(), yearCount.toString())
        updateMonth()
        if (isReloadView) {
            showWelcomeDialog()
            isReloadView = false
        }
    }

    /**
     * @Description : Method loadData.
     * */
    private fun loadData() {
        adapter.update(viewModel.mListHistory)
        // With an empty list, the placeholder text and image replace the empty recycler.
        if (viewModel.mListHistory.isEmpty()) {
            bindingAgenda.tvEmptyData.visibility = View.VISIBLE
            bindingAgenda.ivEmptyData.visibility = View.VISIBLE
        } else {
            bindingAgenda.tvEmptyData.visibility = View.GONE
            bindingAgenda.ivEmptyData.visibility = View.GONE
        }
    }

    /**
     * @Description : Method setUpEvents.
     * */
    private fun setUpEvents() {
        binding.btShedule.setOnClickListener {
            goToView(R.id.action_MVirtualPointServiceFragment_to_MSheduleVirtualPointFragment)
        }
        binding.tvHistory.setOnClickListener {
            goToView(R.id.action_MVirtualPointServiceFragment_to_MHistoryVirtualPointServiceFragment)
        }
        binding.ivBack.setOnClickListener {
            updateMonthBefore()
        }
        binding.ivNext.setOnClickListener {
            updateMonthNext()
        }
    }

    private fun updateMonthBefore() {
        // Example: monthCount 1 with yearCount 10 becomes 0, which wraps to monthCount 12 and
        // yearCount 9.
        monthCount--
        if (monthCount < 1) {
            yearCount--
            monthCount = 12
        }
        // The header is updated before the request, so it changes at once while the new list
        // loads.
        updateMonth()
        viewModel.getHistoryVirtualPoint(monthCount.toString(), yearCount.toString())
    }

    private fun updateMonthNext() {
        // Example: monthCount 12 with yearCount 10 becomes 13, which wraps to monthCount 1 and
        // yearCount 11.
        monthCount++
        if (monthCount > 12) {
            yearCount++
            monthCount = 1
        }
        updateMonth()
        viewModel.getHistoryVirtualPoint(monthCount.toString(), yearCount.toString())
    }

    private fun updateMonth() {
        // Passes monthCount minus one, so monthCount 3 passes 2 to mMonthOfDate.
        val currentMonth = mMonthOfDate(monthCount - 1)
        binding.tvMonth.text = currentMonth
        binding.tvYear.text = yearCount.toString()
    }

    private fun goToView(action: Int, bundle: Bundle? = null) {
        // Any exception from navigation is printed and logged, not rethrown, so a failed
        // navigation leaves the user on this screen.
        try {
            navigation.goToView(findNavController(), action, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
            mLog.e(ex.toString())
        }
    }

    private fun showWelcomeDialog() {
        val dialog = MVirtualPointsDialog()
        val userData = viewModel.userData
        // Code 1 has no branch in onAccept, so accepting this dialog only closes it.
        val newInstance = dialog.newInstance(
            "¡Bienvenido, ${userData?.name}!",
            "Este es un espacio de asesoría personalizada para conversar sobre las dudas referentes a tu póliza.",
            icon = R.drawable.ic_m_hand_sky,
            code = 1
        )
        newInstance.setListener(this)
        newInstance.show(childFragmentManager, MMessageDialog.TAG)
    }

    private fun showCancelDialog() {
        val dialog = MVirtualPointsDialog()
        // Code 2 is handled in onAccept to cancel the selected appointment
        val newInstance = dialog.newInstance(
            "¿Estás seguro de que quieres cancelar la cita?",
            icon = R.drawable.ic_m_danger_red,
            showCancel = true,
            code = 2
        )
        newInstance.setListener(this)
        // Both dialogs are shown under the same MMessageDialog tag on childFragmentManager.
        newInstance.show(childFragmentManager, MMessageDialog.TAG)
    }

    override fun onAccept(code: Int) {
        // Only code 2, the cancel confirmation, acts. It uses the spAppointmentId stored by the
        // last item tap.
        if (code == 2) {
            viewModel.cancelVirtualPoint(spAppointmentId)
        }
    }
}

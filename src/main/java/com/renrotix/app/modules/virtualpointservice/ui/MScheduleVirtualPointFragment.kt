/*
 * Lets the user book a virtual appointment: pick an adviser from a list, pick one of that
 * adviser's time slots from a spinner, enter an email and send the request. setUpUi seeds the
 * spinner and asks the view model for advisers. Tapping an adviser highlights it and asks for its
 * slots, and the retrieveSchedule observer rebuilds the spinner from the view model's list. Send
 * validates the adviser, slot and email before calling the view model, and on success a dialog
 * appears whose accept button pops back. The lists live in the view model, while the chosen ids
 * are kept in this fragment as strings.
 */
package com.renrotix.app.modules.virtualpointservice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.virtualpointservice.R
import com.renrotix.app.modules.virtualpointservice.adapter.MAdviserAdapter
import com.renrotix.app.modules.virtualpointservice.databinding.FragmentMSheduleVirtualPointBinding
import com.renrotix.app.modules.virtualpointservice.viewmodel.MVirtualPointServiceViewModel
import com.renrotix.app.shared.common.data.virtualpointservice.MAdviserVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MScheduleVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MVirtualPointServiceRepository
import com.renrotix.app.shared.common.dialog.MMessageDialog
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MScheduleVirtualPointFragment : RenrotixFragment(),
    MMessageDialogListener {

    private val viewModel by viewModels<MVirtualPointServiceViewModel> {
        createFactory(
            MVirtualPointServiceViewModel(
                MVirtualPointServiceRepository(),
                MLocalRepository()
            )
        )
    }
    private var _binding: FragmentMSheduleVirtualPointBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MAdviserVirtualPoint>
    /**
     * Field text, or "" when the text is null or empty.
     */
    private val mail : String
        get() { return binding.etMail.text?.let { if(it.isNotEmpty()) binding.etMail.text.toString() else "" } ?: "" }

    /**
     * Empty until an adviser is tapped, and validateFields rejects empty.
     */
    private var mSelectedAdviserId = ""
    /**
     * Empty or "-1" means no real slot is chosen, and validateFields rejects both.
     */
    private var mSelectedScheduleId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists, so a recreated view reuses the same view tree.
        if (_binding == null)
            _binding = FragmentMSheduleVirtualPointBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUi must run before setUpObservers because the adviser observer calls
        // adapter.update, and adapter is lateinit until setUpUi assigns it.
        setUpUi()
        setCustomTitle("Agendar")
        setUpObservers()
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveAdviser.observe(viewLifecycleOwner) {
            // Refreshes from viewModel.mListAdviser rather than from the emitted value.
            it?.let { adapter.update(viewModel.mListAdviser) }
        }

        viewModel.retrieveSchedule.observe(viewLifecycleOwner) {
            it?.let {
                // Rebuilds the spinner items from mListSchedule and attaches a new selection
                // listener.
                buildArrayAdapter()
            }
        }

        viewModel.retrieveSendSchedule.observe(viewLifecycleOwner) {
            it?.let {
                showMessageDialog()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.clContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }

        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }

    }

    private fun setUpUi() {
        // Seeds the spinner with a single -1 entry so it shows a prompt before any adviser is
        // chosen.
        val list = ArrayList<MScheduleVirtualPoint>()
        list.add(MScheduleVirtualPoint(-1,-1,"","","Seleccionar"))
        viewModel.mListSchedule = list
        buildArrayAdapter()

        adapter = MAdviserAdapter().getAdapter { selectedAdviser(it) }
        binding.rvAdviser.adapter = adapter

        // Results arrive through the retrieveAdviser observer.
        viewModel.getAdviserVirtualPoint()
    }

    private fun selectedAdviser(adviser : MAdviserVirtualPoint){
        // map is used only for its side effect: it sets colorSelect to true on each entry whose
        // adviserId matches and to false on all others.
        viewModel.mListAdviser.map { it.colorSelect = it.adviserId == adviser.adviserId }
        adapter.update(viewModel.mListAdviser)
        mSelectedAdviserId = adviser.adviserId.toString()
        // New slots reach the spinner through the retrieveSchedule observer.
        viewModel.getScheduleVirtualPoint(mSelectedAdviserId)
    }

    private fun buildArrayAdapter() {

        binding.spSelectedSchedule.adapter = ArrayAdapter(
            requireContext(), R.layout.m_simple_spinner_item,
            viewModel.mListSchedule.map {
                // The -1 placeholder shows its text unchanged. Real entries read as "dd/MM/yyyy
                // hh:mm a - hh:mm a": the date, then the start and end hours.
                if (it.spScheduleId.toInt() == -1)
                    it.date
                else
                "${it.date.mFormatDate("yyyy-MM-dd", "dd/MM/yyyy")}" +
                        "  ${it.iniHour.mFormatDate("yyyy-MM-dd HH:mm:ss", "hh:mm a")}" +
                        " - ${it.endHour.mFormatDate("yyyy-MM-dd HH:mm:ss", "hh:mm a")}"
            }
        )

        binding.spSelectedSchedule.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, id: Long) {
                // pos indexes mListSchedule directly because the spinner items are built from that
                // list in the same order, so choosing the placeholder at position 0 stores "-1".
                mSelectedScheduleId = viewModel.mListSchedule[pos].spScheduleId.toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

    }

    private fun setUpEvents(){
        binding.btSend.setOnClickListener {
            if(validateFields())
                // A successful send surfaces through the retrieveSendSchedule observer, which
                // shows the dialog.
                viewModel.sendScheduleVirtualPoint(mSelectedAdviserId,mSelectedScheduleId,mail)
        }
    }

    /**
     * Checks run in order (adviser, slot, email), and the first failure shows its message and
     * returns false. The keyboard is hidden only once the adviser and slot pass, just before the
     * email check.
     */
    private fun validateFields(): Boolean {
        when {
            mSelectedAdviserId.isEmpty() -> { mShowBaseError("Seleccione un asesor"); return false }
            mSelectedScheduleId.isEmpty() || mSelectedScheduleId == "-1" -> { mShowBaseError("Seleccione un horario"); return false }
            else -> {
                binding.etMail.mHideKeyboard()
                when {
                    mail.isEmpty() -> { mShowBaseError("Ingresa un email"); return false}
                    else ->{}
                }
            }
        }
        return true
    }

    private fun showMessageDialog() {
        val dialog = MMessageDialog().newInstance(
            "Solicitud enviada con \u00e9xito"
            ,"Te llegara la confirmaci\u00f3n y el link para la reuni\u00f3n a tu correo electr\u00f3nico."
            ,false
            ,R.drawable.ic_m_check_green
            ,1)
        // This fragment receives the accept callback, which closes the screen.
        dialog.setListener(this)
        dialog.show(childFragmentManager, MMessageDialog.TAG)
    }

    override fun onAcceptMMessage(code: Int) {
        // Any accept code returns to the previous destination.
        findNavController().popBackStack()
    }

}

/*
 * Shows a card passed in the fragment arguments and lets the user delete it through the view
 * model. Arguments are read once in onCreate; once the view exists, the title, observers, card
 * contents and click handler are set up in that order. Deletion starts from a warning dialog and
 * ends in a message dialog with code 2, shown when retrieveDelete emits; accepting that message
 * pops the back stack. Errors, loading state and logout also arrive as view-model LiveData
 * observed on the view lifecycle.
 */
package com.renrotix.app.modules.mycardaon.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.renrotix.app.modules.mycardaon.databinding.FragmentMMyCardAonShowBinding
import com.renrotix.app.modules.mycardaon.ui.dialog.MMyCardAonWarningDialog
import com.renrotix.app.modules.mycardaon.viewmodel.MMyCardAonViewModel
import com.renrotix.app.shared.common.data.mycardaon.MMyCardAon
import com.renrotix.app.shared.common.data.mycardaon.MMyCardAonRepository
import com.renrotix.app.shared.common.dialog.MMessageDialog
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MMyCardAonShowFragment: RenrotixFragment(), MMessageDialogListener {

    private var _binding: FragmentMMyCardAonShowBinding? = null
    /**
     * Non-null access to _binding; it is valid only between onCreateView and onDestroyView, and
     * outside that window it throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when there are no arguments or "card_aon_arg" does not hold an MMyCardAon, in
     * which case setUpUI leaves the view untouched.
     */
    private var mMyCardAon: MMyCardAon? = null

    /**
     * The repositories are built here and handed to the factory; viewModels keeps one view model
     * per fragment across configuration changes, so the factory does not run on every recreation.
     */
    private val viewModel: MMyCardAonViewModel by viewModels {
        createFactory(MMyCardAonViewModel(MMyCardAonRepository(), MFunctionalityRepository(), MLocalRepository()))
    }

    // -- Functionality type name
    private var mFunctionalityName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the title and card are already set when onViewCreated uses
        // them.
        verifyExtras()
    }

    /**
     * @description Get arguments sent from another fragment
     * */
    private fun verifyExtras() {
        mFunctionalityName = arguments?.getString("functionality_name_arg") ?: "Mostrar mi tarjeta"
        mMyCardAon = arguments?.let {
            // From API 33 (TIRAMISU) the typed getSerializable is used; older versions use the
            // untyped call with a safe cast, so a value of another type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                "card_aon_arg",
                MMyCardAon::class.java
            ) else it.getSerializable("card_aon_arg") as? MMyCardAon
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMMyCardAonShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; observers tied to viewLifecycleOwner stop at the same
        // point, so they never reach the nulled binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
        setUpEvents()
    }

    /**
     * @description Subscribe to LiveData from ViewModel
     * */
    private fun setUpObservers() {
        viewModel.retrieveDelete.observe(viewLifecycleOwner) { response ->
            response?.let {
                showDialogMessage(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { response ->
            response?.let {
                showMessageBase(it)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Null counts as not loading, so the progress bar shows only while the value is
            // exactly true.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) { response ->
            response?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        mMyCardAon?.let { cardAon ->
            // -- Verify if have card AON
            if (cardAon.isHaveCard()) {
                binding.tvNameCard.text = cardAon.nameCard
                MAppImageLoader.load(binding.ivPhoto, binding.pbPhoto, cardAon.card, true)
            } else {
                // With no card there is nothing to delete, so the delete action is hidden; the
                // name and photo keep their layout defaults.
                binding.tvDeleteCard.visibility = View.GONE
            }
        }
    }

    private fun setUpEvents() {
        binding.tvDeleteCard.setOnClickListener {
            showDialogWarning()
        }
    }

    /**
     * @description Show dialog warning before deleting AON
     * */
    private fun showDialogWarning() {
        val dialog = MMyCardAonWarningDialog().newInstance("\u00bfSeguro que desea eliminar su tarjeta?", "", "Aceptar")
        dialog.show(childFragmentManager, MMyCardAonWarningDialog.TAG)
        dialog.setListener(this)
    }

    /**
     * @description Show dialog message
     * @param message Message to notify user about the API process
     * */
    private fun showDialogMessage(message: String) {
        // Code 2 marks this as the message shown after a delete, which onAcceptMMessage checks to
        // close the screen.
        val dialog = MMessageDialog().newInstance(message, icon = com.renrotix.app.modules.mycardaon.R.drawable.ic_m_check_periwinkle73, code = 2)
        dialog.show(childFragmentManager, MMessageDialog.TAG)
        dialog.setListener(this)
    }

    /**
     * @description clicks actions of dialog message
     * @param code Identify MMessageDialog
     * */
    override fun onAcceptMMessage(code: Int) {
        // Code 2 means the delete result was acknowledged, so the fragment leaves; any other code
        // is taken as confirmation and starts deleteCardAon.
        if (code == 2) {
            navigation.popBackStack(findNavController())
        } else {
            viewModel.deleteCardAon()
        }
    }

    /**
     * @description Show error message
     * @param message Message with error description
     * */
    private fun showMessageBase(message: String) {
        // rlContainer is passed as the view the base error is shown against.
        mShowBaseError(message, binding.rlContainer)
    }
}

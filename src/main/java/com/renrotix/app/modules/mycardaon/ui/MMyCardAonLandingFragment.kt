/*
 * Shows a landing screen that lists card sub-functionalities and sends a tap to the add-card or
 * show-card screen. Arguments read in onCreate supply the title and the parent functionality id.
 * onViewCreated registers observers and then asks the view model for the card, and once the card
 * arrives an observer requests the sub-functionality list that fills the adapter. The view model
 * keeps the loaded card and, while the replace-card warning is open, the chosen functionality, so
 * that onAcceptMMessage can build the same bundle after the dialog closes.
 */
package com.renrotix.app.modules.mycardaon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.mycardaon.R
import com.renrotix.app.modules.mycardaon.databinding.FragmentMMyCardAonLandingBinding
import com.renrotix.app.modules.mycardaon.ui.adapter.MMyCardAonAdapter
import com.renrotix.app.modules.mycardaon.ui.dialog.MMyCardAonWarningDialog
import com.renrotix.app.modules.mycardaon.viewmodel.MMyCardAonViewModel
import com.renrotix.app.shared.common.data.mycardaon.MMyCardAonRepository
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMyCardAonLandingFragment : RenrotixFragment(), MMessageDialogListener {

    private var _binding: FragmentMMyCardAonLandingBinding? = null

    /**
     * Throws if read outside the span between onCreateView and onDestroyView, when _binding is
     * null.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    /**
     * The view model is built lazily on first access, and new repository instances are passed to
     * its factory.
     */
    private val viewModel: MMyCardAonViewModel by viewModels {
        createFactory(
            MMyCardAonViewModel(
                MMyCardAonRepository(),
                MFunctionalityRepository(),
                MLocalRepository()
            )
        )
    }

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    /**
     * Runs from onCreate, so the name is set before onViewCreated uses it as the title. If there
     * are no activity arguments the id stays null and no sub-functionality list is ever requested.
     * A missing name falls back to the default title.
     */
    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: "Mi tarjeta"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMMyCardAonLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the destroyed view hierarchy is not kept while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
    }

    private fun setUpObservers() {
        // The sub-functionality list is requested only after a non-null card result arrives, and
        // only when an id was read from the arguments.
        viewModel.retrieveCard.observe(viewLifecycleOwner) {
            it?.let {
                mFunctionalityId?.let {id -> viewModel.retrieveSubFunctionalityList(id)}
            }
        }
        viewModel.retrieveSubFunctionalities.observe(viewLifecycleOwner) {
            it?.let {
                adapter.update(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null or false loading flag hides the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        // A tap on a list item goes to goToFunctionality.
        adapter = MMyCardAonAdapter().getAdapter { goToFunctionality(it) }
        binding.rvSubFunctionality.adapter = adapter
        // Starts the chain: the card result triggers the list load in the retrieveCard observer.
        viewModel.getCardAon()
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        // The bundle carries the current card under ARG_CARD_AON so that the next screen receives
        // it.
        val bundle = bundleOf(
            "functionality_id_arg" to functionality.idFunctionality,
            "functionality_name_arg" to functionality.name,
            ARG_CARD_AON to viewModel.mMyCardAon
        )
        when (functionality.idFunctionality.toInt()) {
            // Add card; asks before replacing an existing one
            1478 -> {
                // The tapped functionality is stored in the view model because the dialog only
                // reports acceptance, and onAcceptMMessage needs it to rebuild the bundle.
                if (viewModel.mMyCardAon.isHaveCard()) {
                    viewModel.mFunctionality = functionality
                    showDialogWarning()
                } else {
                    goToView(R.id.action_MMyCardAonLandingFragment_to_MMyCardAonAddFragment, bundle)
                }
            }
            // Show card
            1479 -> {
                goToView(R.id.action_MMyCardAonLandingFragment_to_MMyCardAonShowFragment, bundle)
            }
            else -> {
                // Any other id shows the coming-soon message instead of navigating.
                mShowBaseError("Próximamente", binding.clContainer)
            }
        }
    }

    private fun goToView(action: Int, bundle: Bundle) {
        // Any exception thrown while navigating is caught and shown as the same coming-soon
        // message, so a failed navigation does not crash the screen.
        try {
            navigation.goToView(findNavController(), action, bundle)
        } catch (e: Exception) {
            mShowBaseError("Próximamente", binding.clContainer)
        }
    }

    private fun showDialogWarning() {
        val dialog = MMyCardAonWarningDialog().newInstance(
            "Tienes una tarjeta guardada",
            "¿Deseas reemplazarla?",
            "Si, reemplazar"
        )
        dialog.show(childFragmentManager, MMyCardAonWarningDialog.TAG)
        // The listener is attached right after show, and accepting the dialog calls
        // onAcceptMMessage.
        dialog.setListener(this)
    }

    companion object {
        const val ARG_CARD_AON = "card_aon_arg"
    }

    /**
     * The code argument is ignored. If no functionality was stored nothing happens; otherwise this
     * navigates to the add screen with the same bundle shape as goToFunctionality.
     */
    override fun onAcceptMMessage(code: Int) {
        val functionality = viewModel.mFunctionality
        functionality?.let {
            val bundle = bundleOf(
                "functionality_id_arg" to functionality.idFunctionality,
                "functionality_name_arg" to functionality.name,
                ARG_CARD_AON to viewModel.mMyCardAon
            )
            goToView(R.id.action_MMyCardAonLandingFragment_to_MMyCardAonAddFragment, bundle)
        }
    }
}

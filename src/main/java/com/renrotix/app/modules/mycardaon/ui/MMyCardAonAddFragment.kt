/*
 * Drives a screen for adding a card from a photo and a name. The photo picker and the file
 * observers come from MBasePhotoFileFragment. The encoded file and the file name are copied into
 * the view model, and the bitmap the view model publishes is shown in ivPhoto. Pressing send
 * checks the photo, then the name, and then calls updateCardAon. A success message opens a dialog,
 * and accepting it pops the back stack. Errors appear as base messages, and a logout event signs
 * the user off.
 */
package com.renrotix.app.modules.mycardaon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.mycardaon.R
import com.renrotix.app.modules.mycardaon.databinding.FragmentMMyCardAonAddBinding
import com.renrotix.app.modules.mycardaon.viewmodel.MMyCardAonViewModel
import com.renrotix.app.shared.common.dialog.MMessageDialog
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.mmodules.profile.MBasePhotoFileFragment
import com.renrotix.v4.mcore.core.media.MAppImageLoader

class MMyCardAonAddFragment : MBasePhotoFileFragment(), MMessageDialogListener {

    private var _binding: FragmentMMyCardAonAddBinding? = null
    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView, because _binding is
     * null then.
     */
    private val binding get() = checkNotNull(_binding)

    private val name: String
        get() {
            // Null or empty text gives an empty string; otherwise the text is trimmed, so an input
            // of "  " also fails the name check.
            return if (binding.etName.text.isNullOrEmpty()) "" else binding.etName.text.toString().trim()
        }

    /**
     * Built on first access through ViewModelFactoryProvider and kept for this fragment's
     * lifetime.
     */
    private val viewModel: MMyCardAonViewModel by viewModels { ViewModelFactoryProvider() }

    private var mFunctionalityName: String = "Agregar tarjeta"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Runs in onCreate, before onViewCreated uses the value as the title; if the argument is
        // missing, "Mi tarjeta" replaces the field's initial value.
        mFunctionalityName = arguments?.getString("functionality_name_arg") ?: "Mi tarjeta"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMMyCardAonAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.apply {
            retrieveUpdateCard.observe(viewLifecycleOwner) { message ->
                message?.let { showDialogMessage(it) }
            }

            mOnMessageError.observe(viewLifecycleOwner) { message ->
                message?.let { showMessageBase(it) }
            }

            mIsViewLoading.observe(viewLifecycleOwner) {
                // A null value counts as false, so the progress bar stays hidden.
                binding.pb.isVisible = it == true
            }

            mLogout.observe(viewLifecycleOwner) {
                it?.let { mSignOff() }
            }

            // Photo events come from the base photo fragment, not from the view model
            this@MMyCardAonAddFragment.updateFileEncoded.observe(viewLifecycleOwner) {
                it?.let {
                    // Saved on the view model so that validateFields sees that a photo was chosen.
                    viewModel.mFileEncoded = it
                    viewModel.decodedImage(it)
                }
            }

            this@MMyCardAonAddFragment.updateFileName.observe(viewLifecycleOwner) { fileName ->
                fileName?.let {
                    viewModel.mFileName = it
                }
            }

            retrievePhotoBitmap.observe(viewLifecycleOwner) { bitmap ->
                bitmap?.let {
                    MAppImageLoader.load(binding.ivPhoto, it, false)
                }
            }
        }
    }

    private fun setUpEvents() {
        // Picker failures are only logged by the handler; the user sees no message.
        binding.ivPhoto.setOnClickListener { mStartPhotoPicker(PhotoPickerErrorHandler(this)) }
        binding.btSend.setOnClickListener {
            // The name is passed in directly, while the photo is read from the view model's state.
            if (validateFields()) viewModel.updateCardAon(name)
        }
    }

    private fun validateFields(): Boolean {
        // The photo is checked first, so when both fields are empty only "Ingresa tarjeta" is
        // shown.
        return if (viewModel.mFileEncoded.isEmpty()) {
            showMessageBase("Ingresa tarjeta")
            false
        } else if (name.isEmpty()) {
            showMessageBase("Ingresa nombre de tu tarjeta")
            false
        } else true
    }

    //Method to show message dialog box
    private fun showDialogMessage(message: String) {
        MMessageDialog().newInstance(
            message = message,
            icon = R.drawable.ic_m_check_periwinkle73
        ).apply {
            show(this@MMyCardAonAddFragment.childFragmentManager, MMessageDialog.TAG)
            // Registering this fragment as the listener routes the dialog's accept to
            // onAcceptMMessage.
            setListener(this@MMyCardAonAddFragment)
        }
    }

    override fun onAcceptMMessage(code: Int) {
        // The code argument is ignored; any accept leaves the screen.
        navigation.popBackStack(findNavController())
    }

    private fun showMessageBase(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }
}

/*
 * Shows a configurable message dialog whose title, message, icon, cancel button and accept label
 * come from fragment arguments. newInstance packs the values into a Bundle, and onViewCreated
 * reads them back to fill in and reveal the views. Pressing accept passes the stored code to a
 * listener, then dismisses the dialog. That listener comes either from a hosting context that
 * implements the interface or from setListener. Cancel only dismisses.
 */
package com.renrotix.app.modules.virtualpointservice.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.app.modules.virtualpointservice.databinding.DialogMVirtualPointBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MVirtualPointsDialog : RenrotixDialogFragment() {
    private var _binding: DialogMVirtualPointBinding? = null
    /**
     * Throws if read before onCreateView sets the binding.
     */
    private val binding get() = _binding!!

    /**
     * Cleared in onDetach, so a listener given through setListener lasts only while the dialog is
     * attached.
     */
    private var onSelectedListener: MDialogVirtualPointListener? = null

    companion object {
        var TAG = MVirtualPointsDialog::class.java.simpleName

        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_ICON = "icon_arg"
        private const val ARG_SHOW_CANCEL = "show_cancel_arg"
        private const val ARG_CODE = "code_arg"
        private const val ARG_MESSAGE_HTML = "message_html_arg"
        private const val ARG_NAME_BUTTON = "name_button_arg"
    }

    /**
     * Builds a new dialog rather than configuring this one. Every key is written here, so the
     * fallbacks in onViewCreated apply only when arguments is null.
     */
    fun newInstance(
        title: String = "",
        message: String = "",
        isMessageHtml: Boolean = false,
        icon: Int = -1,
        showCancel: Boolean = false,
        code:Int = -1,
        nameButton:String = "Aceptar"
    ): MVirtualPointsDialog {
        val dialog = MVirtualPointsDialog()
        val args = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
            putInt(ARG_ICON, icon)
            putBoolean(ARG_SHOW_CANCEL, showCancel)
            putInt(ARG_CODE,code)
            putBoolean(ARG_MESSAGE_HTML, isMessageHtml)
            putString(ARG_NAME_BUTTON, nameButton)
        }
        dialog.arguments = args
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMVirtualPointBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title = arguments?.getString("title_arg") ?: ""
        var message = arguments?.getString("message_arg") ?: ""
        var icon = arguments?.getInt("icon_arg") ?: -1
        var showCancel = arguments?.getBoolean("show_cancel_arg") ?: false
        var code = arguments?.getInt("code_arg") ?: -1
        var isMessageHtml = arguments?.getBoolean("message_html_arg") ?: false
        var nameButton = arguments?.getString("name_button_arg") ?: ""

        // Views are only shown here and never hidden, so their state when a value is absent comes
        // from the layout.
        if (icon != -1) {
            binding.ivIcon.setImageResource(icon)
            binding.ivIcon.visibility = View.VISIBLE
        }

        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        }
        if (message.isNotEmpty()) {
            // When isMessageHtml is true, the text is parsed as HTML markup instead of shown
            // literally.
            binding.tvSubTitle.text = if (isMessageHtml) Html.fromHtml(message) else message
            binding.tvSubTitle.visibility = View.VISIBLE
        }

        if (showCancel) {
            binding.btCancel.visibility = View.VISIBLE
        }

        if (nameButton.isNotEmpty()) {
            binding.btAccept.text = nameButton
        }

        binding.btCancel.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        // The listener runs before dismissal; with no listener, the click just closes the dialog.
        binding.btAccept.setOnClickListener {
            onSelectedListener?.onAccept(code)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A hosting context that implements the interface replaces any listener set earlier
        // through setListener.
        if (context is MDialogVirtualPointListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    fun setListener(listener: MDialogVirtualPointListener){
        onSelectedListener = listener
    }
}

/*
 * Shows a one-button message dialog with an optional icon, title and plain or HTML message, then
 * reports a caller-chosen code when OK is tapped. newInstance packs the values into the fragment
 * arguments, and onViewCreated reads them back and shows only the parts that were given. The OK
 * result goes to a listener that is either taken from the host context on attach or set through
 * setListener, and the listener is cleared on detach.
 */
package com.renrotix.app.shared.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.app.shared.common.databinding.DialogMMessageBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport

class MMessageDialog: RenrotixDialogFragment() {
    companion object {
        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_MESSAGE_IS_HTML = "title_is_html_arg"
        private const val ARG_ICON = "icon_arg"
        private const val ARG_CODE = "code_arg"
        var TAG = "MMessageDialog"
    }

    private var _binding: DialogMMessageBinding? = null
    /**
     * Non-null access that throws if used before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    private var onSelectedListener: MMessageDialogListener? = null

    /**
     * Values go into the arguments bundle rather than into fields, so the framework can restore
     * them when it recreates the fragment.
     */
    fun newInstance(title: String = "", message: String = "", isMessageHtml: Boolean = false, icon: Int = -1, code: Int = -1): MMessageDialog {
        val dialog = MMessageDialog()

        val bundle = Bundle()
        bundle.putString(ARG_TITLE, title)
        bundle.putString(ARG_MESSAGE, message)
        bundle.putBoolean(ARG_MESSAGE_IS_HTML, isMessageHtml)
        bundle.putInt(ARG_ICON, icon)
        bundle.putInt(ARG_CODE, code)
        dialog.arguments = bundle

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(ARG_TITLE) ?: ""
        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        val isHtml = arguments?.getBoolean(ARG_MESSAGE_IS_HTML) ?: false
        val icon = arguments?.getInt(ARG_ICON) ?: -1
        val code = arguments?.getInt(ARG_CODE) ?: -1

        // -1 means no icon; title and message are likewise shown only when they are non-empty.
        if (icon != -1) {
            binding.ivIcon.setImageResource(icon)
            binding.ivIcon.visibility = View.VISIBLE
        }
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        }
        if (message.isNotEmpty()) {
            binding.tvMessage.text = if (isHtml) message.mToHtmlSupport() else message
            binding.tvMessage.visibility = View.VISIBLE
        }

        binding.btOk.setOnClickListener {
            // The code is the one passed to newInstance, -1 by default, so one listener can tell
            // several dialogs apart.
            onSelectedListener?.onAcceptMMessage(code)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces a listener given through setListener only when the host implements the
        // interface.
        if (context is MMessageDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    fun setListener(listener: MMessageDialogListener){
        onSelectedListener = listener
    }
}

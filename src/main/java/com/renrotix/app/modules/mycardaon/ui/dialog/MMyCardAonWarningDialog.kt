/*
 * Shows a warning dialog whose title, message and OK label come from fragment arguments.
 * newInstance packs them into a Bundle, and onViewCreated reads them back, making each view
 * visible only when its text is non-empty. OK notifies an MMessageDialogListener with -1 and then
 * dismisses, while Cancel only dismisses. The listener comes from the host context in onAttach or
 * from setListener, and is cleared in onDetach.
 */
package com.renrotix.app.modules.mycardaon.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.app.modules.mycardaon.databinding.DialogMMyCardAonWarningBinding
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MMyCardAonWarningDialog : RenrotixDialogFragment() {

	private var _binding: DialogMMyCardAonWarningBinding? = null
	/**
	 * Non-null access is valid only after onCreateView has set _binding.
	 */
	private val binding get() = _binding!!
	private var onSelectedListener: MMessageDialogListener? = null

	/**
	 * Because this is a member rather than a companion function, it must be called on an existing
	 * instance, and it returns a new fragment rather than that one.
	 */
	fun newInstance(
		title: String,
		message: String,
		buttonOk: String
	): MMyCardAonWarningDialog {
		val fragment = MMyCardAonWarningDialog()
		val args = Bundle()
		args.putString(ARG_TITLE, title)
		args.putString(ARG_MESSAGE, message)
		args.putString(ARG_TEXT_BUTTON_OK, buttonOk)
		fragment.arguments = args
		return fragment
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = DialogMMyCardAonWarningBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A missing argument falls back to an empty string, which leaves the matching view with
		// the visibility set in its layout.
		val title = arguments?.getString(ARG_TITLE) ?: ""
		val message = arguments?.getString(ARG_MESSAGE) ?: ""
		val textBtOk = arguments?.getString(ARG_TEXT_BUTTON_OK) ?: ""

		if (title.isNotEmpty()) {
			binding.tvTitle.text = title
			binding.tvTitle.visibility = View.VISIBLE
		}

		if (message.isNotEmpty()) {
			binding.tvMessage.text = message
			binding.tvMessage.visibility = View.VISIBLE
		}

		if (textBtOk.isNotEmpty()) {
			binding.btOk.text = textBtOk
			binding.btOk.visibility = View.VISIBLE
		}

		binding.btCancel.setOnClickListener {
			this@MMyCardAonWarningDialog.dismissAllowingStateLoss()
		}

		binding.btOk.setOnClickListener {
			onSelectedListener?.onAcceptMMessage(-1)
			this@MMyCardAonWarningDialog.dismissAllowingStateLoss()
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// If the host context implements the interface, it replaces any listener given through
		// setListener before attach.
		if (context is MMessageDialogListener) {
			onSelectedListener = context
		}
	}

	override fun onDetach() {
		super.onDetach()
		onSelectedListener = null
	}

	fun setListener(listener: MMessageDialogListener) {
		this@MMyCardAonWarningDialog.onSelectedListener = listener
	}

	companion object {
		var TAG = MMyCardAonWarningDialog::class.java.simpleName
		private const val ARG_TITLE = "title_arg"
		private const val ARG_MESSAGE = "message_arg"
		private const val ARG_TEXT_BUTTON_OK = "text_button_ok_arg"
	}


}

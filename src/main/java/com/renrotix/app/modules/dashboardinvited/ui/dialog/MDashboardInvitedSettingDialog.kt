/*
 * Settings dialog fragment that inflates its layout binding and wires two taps. A tap on the
 * dialog background dismisses it, and a tap on logout notifies the listener first and then
 * dismisses. The listener comes from setCallBack or from a host context that implements the
 * callback, and onDetach clears it.
 */
package com.renrotix.app.modules.dashboardinvited.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.app.modules.dashboardinvited.databinding.LayoutMDashboardInvitedSettingDialogBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MDashboardInvitedSettingDialog : RenrotixDialogFragment() {

    companion object {
        val TAG: String = MDashboardInvitedSettingDialog::class.java.simpleName
    }

    private var _binding: LayoutMDashboardInvitedSettingDialogBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; any earlier access throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var listener: MDashboardInvitedSettingCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutMDashboardInvitedSettingDialogBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            clDialog.setOnClickListener {
                // Allowing state loss lets the dialog close even after the host has saved its
                // instance state.
                dismissAllowingStateLoss()
            }
            tvLogout.setOnClickListener {
                // With no listener set, the call is skipped and the dialog still dismisses.
                listener?.onLogout()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A value set here before showing is overwritten in onAttach only if the host context
     * implements the callback.
     */
    fun setCallBack(callback: MDashboardInvitedSettingCallback) {
        listener = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MDashboardInvitedSettingCallback) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference, including one given through setCallBack, so a reused dialog
        // needs the callback set again.
        listener = null
    }
}

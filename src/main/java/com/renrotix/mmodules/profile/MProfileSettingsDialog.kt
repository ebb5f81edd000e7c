/*
 * Settings dialog that offers logout and user plans; each click forwards to the listener and then
 * dismisses. The plans option is hidden unless the session holds at least two plans. The listener
 * is set either through setCallBack or from a host context in onAttach, and it is cleared in
 * onDetach.
 */
package com.renrotix.mmodules.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.profile.databinding.LayoutMSettingsDialogBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MProfileSettingsDialog : RenrotixDialogFragment() {

    private var _binding: LayoutMSettingsDialogBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var listener : MProfileSettingsCallback?=null
    private var preferences : MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutMSettingsDialogBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With zero or one plan there is nothing to switch to, so the option is hidden.
        if(hasOnePlan()){
            binding.tvUserPlans.visibility = View.GONE
        }

        // Tapping the root container dismisses the dialog.
        binding.clDialog.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvUserPlans.setOnClickListener {
            // With no listener, the click only dismisses the dialog.
            listener?.onUserPlans()
            dismissAllowingStateLoss()
        }

        binding.tvLogout.setOnClickListener {
            listener?.onLogout()
            dismissAllowingStateLoss()
        }
    }

    fun setCallBack(callback: MProfileSettingsCallback) {
        this.listener = callback
    }

    private fun hasOnePlan() : Boolean{
        // A missing session or plan list counts as zero plans.
        val plans = preferences.session()?.plans?.size ?: 0
        return plans < 2
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs after show, so a host context that implements the callback replaces the
        // listener given to setCallBack.
        if(context is MProfileSettingsCallback)
            this.listener = context
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, clicks reach no listener.
        listener = null
    }

    companion object {
        const val TAG : String = "MProfileSettingsDialog"
    }

}

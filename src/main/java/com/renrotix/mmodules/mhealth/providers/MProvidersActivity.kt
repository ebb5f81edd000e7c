/*
 * Forwards the filter dialog's results to the fragment in R.id.fragment and makes the toolbar's up
 * arrow act as back. The fragment is looked up on every call. If no fragment is there, or it does
 * not implement the listener, the safe cast yields null and the result is dropped.
 */
package com.renrotix.mmodules.mhealth.providers

import android.os.Bundle

import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterListener
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.RenrotixActivity

/**
 * Hosts MProvidersFragment. MProviderFilterDialog reports to its host activity, so the choice is
 * handed on to the fragment.
 */
class MProvidersActivity : RenrotixActivity(), MProviderFilterListener {

    /**
     * A getter rather than a stored value, so a fragment replaced after a configuration change is
     * still found.
     */
    private val providers get() = supportFragmentManager.findFragmentById(R.id.fragment) as? MProviderFilterListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_providers)

        this.enableBackButton()
    }


    override fun onSupportNavigateUp(): Boolean {
        // Runs the normal back handling, so up and back leave the screen the same way.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * The listener arguments are passed through unchanged.
     */
    override fun onAction(department: MProviderLocation?, coverage: MService?, providerType: List<MProviderType>) {
        providers?.onAction(department, coverage, providerType)
    }

    override fun onDialogNegative(obj: Any?) {
        providers?.onDialogNegative(obj)
    }
}

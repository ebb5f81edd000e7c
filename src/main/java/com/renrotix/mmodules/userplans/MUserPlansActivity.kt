/*
 * Lists the stored session user's plans and, when one is picked, saves it as the health plan and
 * opens the dashboard. onCreate inflates the binding before setUpUI, which builds the adapter,
 * attaches it to the list and fills it from the session. With no session the list stays empty.
 */
package com.renrotix.mmodules.userplans

import android.os.Bundle
import com.renrotix.mmodules.userplans.adapter.MUserPlansAdapter
import com.renrotix.mmodules.userplans.databinding.ActivityMUserPlansBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MUserPlansActivity: RenrotixActivity() {

    private lateinit var binding: ActivityMUserPlansBinding

    /**
     * The cast throws ClassCastException while the activity is being constructed if the provider
     * returns another type.
     */
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    private lateinit var adapter: MRecyclerViewAdapter<MPlan>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMUserPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpUI()
    }

    private fun setUpUI() {
        hideToolbar()
        adapter = MUserPlansAdapter().getAdapter { plan ->
            selectedPlan(plan)
        }
        binding.rvUserPlans.adapter = adapter
        preferences.session()?.let { user ->
            adapter.update(user.plans)
        }
    }

    private fun selectedPlan(plan: MPlan) {
        preferences.saveHealthPlan(plan)
        goToDashboard()
    }

    private fun goToDashboard() {
        try {
            // A navigation exception is only logged, so the user stays on this screen.
            navigation.goToActivity(this, "renrotix.dashboard", true)
        } catch (e: Exception) {
            mLog.e(e)
        }

    }

}

/*
 * Actions the settings dialog forwards to its host fragment.
 */
package com.renrotix.mmodules.profile

interface MProfileSettingsCallback {
    fun onLogout()
    fun onUserPlans()
}

/*
 * Contract the settings dialog calls when the user taps its logout entry.
 */
package com.renrotix.app.modules.dashboardinvited.ui.dialog

interface MDashboardInvitedSettingCallback {
    fun onLogout()
}

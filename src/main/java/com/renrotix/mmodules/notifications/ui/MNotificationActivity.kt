/*
 * Hosts the notification screen by inflating a layout with one container, placing
 * MNotificationFragment in it and setting the title and back button.
 */
package com.renrotix.mmodules.notifications.ui

import android.os.Bundle
import com.renrotix.mmodules.notifications.R
import com.renrotix.mmodules.notifications.databinding.ActivityMNotificationBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MNotificationActivity : RenrotixActivity() {

    private var _binding: ActivityMNotificationBinding? = null
    private val binding: ActivityMNotificationBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMNotificationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerNotification, MNotificationFragment()).commitNow()
        }
        setActionBarTitle("Notificaciones")
        enableBackButton()
    }
}

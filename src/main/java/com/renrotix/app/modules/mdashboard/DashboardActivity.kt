/*
 * Hosts the dashboard screen. onCreate inflates the view binding, links the bottom navigation view
 * to the NavHostFragment's controller and hides the toolbar. When any of the default permissions
 * from MPermissionUtils is not granted, it requests the whole set at once. The binding must be
 * assigned before setUpNavigation, because that method reads bottomNavView from it.
 */
package com.renrotix.app.modules.mdashboard

import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.renrotix.app.modules.mdashboard.databinding.ActivityDashboardBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmedia.utils.MPermissionUtils

class DashboardActivity : RenrotixActivity() {
    private lateinit var binding: ActivityDashboardBinding

    private fun setUpNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val navView = binding.bottomNavView
        navView.setupWithNavController(navController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
        hideToolbar()
        if (!hasPermission()) {
            mRequestPermissions()
        }
    }

    /**
     * Returns false on the first permission that is not granted, so true means every listed
     * permission is granted; an empty list gives true, and then nothing is requested.
     */
    private fun hasPermission(): Boolean {
        val permission = MPermissionUtils.getPermissionDefault()
        for (permissionTMP in permission) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    permissionTMP
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun mRequestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            MPermissionUtils.getPermissionDefault(),
            25
        )
    }
}

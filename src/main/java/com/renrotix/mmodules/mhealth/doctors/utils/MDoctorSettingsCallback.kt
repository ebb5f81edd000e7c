/*
 * Passes a chosen department and speciality to the listener; either may be null.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty

interface MDoctorSettingsCallback {
    fun onAction(department: MProviderLocation?, speciality: MSpecialty?)
}

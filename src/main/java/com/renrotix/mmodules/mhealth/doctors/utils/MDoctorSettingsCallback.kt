package com.renrotix.mmodules.mhealth.doctors.utils

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty

interface MDoctorSettingsCallback {
    /**
     * The department may be null, but a speciality is always supplied.
     */
    fun onAction(department: MProviderLocation?, speciality: MSpecialty)
}

/*
 * Callback through which the filter dialog reports the chosen department, coverage and provider
 * types, where null means nothing was chosen.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

interface MProviderFilterListener {
    fun onAction(department: MProviderLocation?, coverage: MService?, providerType: List<MProviderType> = emptyList())
    fun onDialogNegative(obj: Any?)
}

/*
 * Data-source contract for provider filter options: locations for a location type and parent id,
 * provider types, and services. Each is a suspend call that returns an MDataListResult.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

interface MProviderFilterRepository {

    /**
     * The remote implementation sends mIdParent as the "idparent" request value and the location
     * type's type as "type".
     */
    suspend fun fetchLocations(
        mProviderLocationType: MLocationType,
        mIdParent: Int
    ): MDataListResult<MProviderLocation>

    suspend fun fetchProviderType(): MDataListResult<MProviderType>

    suspend fun fetchServices(): MDataListResult<MService>
}

/*
 * Loads provider locations of a given type under a parent id on the IO dispatcher. It adds both
 * values to the session parameters from the base repository, calls the health service, and maps
 * each returned DTO to an MProviderLocation. A failed response and a thrown exception both come
 * back as MDataListResult.Failure instead of propagating.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProviderLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MLocationRepository : MBaseHealthRepository() {

    /**
     * Fetches location data for the given [mLocationType].
     * Returns a [MDataListResult] containing the list of locations
     * or an error if the operation fails.
     */
    suspend fun fetchLocations(
        mLocationType: MLocationType,
        mIdParent: Int
    ): MDataListResult<MProviderLocation> =
        withContext(Dispatchers.IO) {
            // This is built outside the try block, so an exception while getting the session
            // parameters reaches the caller rather than becoming a Failure.
            val params = requiredSessionParameters().apply {
                put("type", mLocationType.type.toString())
                put("idparent", mIdParent.toString())
            }
            try {
                val response = service.getLocation(params)

                when (val result = response.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(
                        result.data.map { dto -> dto.toProviderLocation() }
                    )
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Errors from the service call, from processDataResponse or from any
                // toProviderLocation mapping all end up here.
                MDataListResult.Failure(e)
            }
        }
}

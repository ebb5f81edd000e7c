/*
 * Fetches services on the IO dispatcher and returns them as domain MService objects inside an
 * MDataListResult. The endpoint is created lazily from secureRemote on first use. The request body
 * is the map from requiredSessionParameters.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MServiceRepository: MRemoteRepository() {

    private val service: MServiceEndPoints by lazy { secureRemote.createService(MServiceEndPoints::class.java) }

    suspend fun fetchServices(): MDataListResult<MService> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getServices(requiredSessionParameters())
                when (val result = response.processDataResponse()) {
                    is MDataListResult.Success ->
                        MDataListResult.Success(result.data.map { it.toMService() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Any exception from the call, the response processing or the mapping becomes a
                // Failure instead of propagating.
                MDataListResult.Failure(e)
            }
        }
    }

}

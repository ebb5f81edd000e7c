/*
 * Fetches exclusions through a lazily created Retrofit service, turns each DTO into MExclusion,
 * and reports every error as MDataListResult.Failure.
 */
package com.renrotix.mmodules.exclusions.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MExclusionsRepository : MRemoteRepository() {
    /**
     * Created from secureRemote only when fetchExclusions first runs.
     */
    private val service: MExclusionsEndPoints by lazy {
        secureRemote.createService(MExclusionsEndPoints::class.java)
    }

    /**
     * Runs on the IO dispatcher and sends the requiredSessionParameters map as the body; a thrown
     * exception becomes Failure.
     */
    suspend fun fetchExclusions(): MDataListResult<MExclusion> = withContext(Dispatchers.IO) {
        try {
            val response = service.getExclusions(requiredSessionParameters())
            // Success data is mapped item by item, and Failure keeps its error.
            when (val result = response.processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toExclusion() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (ex: Exception) {
            MDataListResult.Failure(ex)
        }
    }
}

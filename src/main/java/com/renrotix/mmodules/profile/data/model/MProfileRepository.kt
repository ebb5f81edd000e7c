/*
 * Fetches dependents on the IO dispatcher and converts them into MDependents. Non-successful
 * responses and thrown exceptions are turned into Failure results instead of being thrown.
 */
package com.renrotix.mmodules.profile.data.model

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MProfileRepository : MRemoteRepository() {
    /**
     * Lazy, so the service is created on the first request and reused after that.
     */
    private val service by lazy { secureRemote.createService(MProfileEndPoints::class.java) }

    suspend fun getDependent(): MDataListResult<MDependents> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getDependent(requiredSessionParameters())
                if (response.isSuccessful) {
                    // processDataResponse's Failure is passed through unchanged. Each item of a
                    // Success is converted with toMDependent.
                    when (val dto = response.processDataResponse()) {
                        is MDataListResult.Success -> MDataListResult.Success( dto.data.map { it.toMDependent()} )
                        is MDataListResult.Failure -> MDataListResult.Failure( dto.e)
                    }
                } else {
                    // A non-2xx status gives a generic MRemoteException with no status details.
                    MDataListResult.Failure( MRemoteException())
                }
            } catch (e: Exception) {
                // Catches any Exception, such as a network error, and returns it as a Failure.
                MDataListResult.Failure(e)
            }
        }
    }
}

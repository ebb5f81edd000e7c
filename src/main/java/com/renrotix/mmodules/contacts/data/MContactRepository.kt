/*
 * Fetches contacts from the server on the IO dispatcher and maps the result to domain MContact
 * objects, turning any thrown exception into a Failure.
 */
package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MContactRepository : MRemoteRepository() {

    /**
     * Built on first use from secureRemote, so the service is created once per repository.
     */
    private val service: MContactEndPoints by lazy {
        secureRemote.createService(MContactEndPoints::class.java)
    }

    suspend fun fetchContacts(): MDataListResult<MContact> = withContext(Dispatchers.IO) {
        try {
            val response = service.getContacts(requiredSessionParameters())
            when (val result = response.processDataResponse<MContactDTO>()) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toMContact() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            // Network or parsing exceptions are returned as a Failure instead of reaching the
            // caller.
            MDataListResult.Failure(e)
        }
    }
}

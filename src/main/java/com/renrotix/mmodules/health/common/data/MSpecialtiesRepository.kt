/*
 * Fetches all specialties on Dispatchers.IO, using only the session parameters as the query. A
 * Success is mapped to MSpecialty items, and exceptions thrown by the request or the mapping are
 * returned as a Failure.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MSpecialtiesRepository : MBaseHealthRepository() {

    suspend fun fetchSpecialties(): MDataListResult<MSpecialty> = withContext(Dispatchers.IO) {
        // This call comes before the try, so an exception here is thrown to the caller rather than
        // wrapped as a Failure.
        val raw = this@MSpecialtiesRepository.requiredSessionParameters()
        try {
            val response = service.getSpecialties(raw)
            when (val dataResponse = response.processDataResponse()) {
                is MDataListResult.Success -> {
                    MDataListResult.Success(
                        dataResponse.data.map { it.toSpecialty() }
                    )
                }

                is MDataListResult.Failure -> {
                    MDataListResult.Failure(dataResponse.e)
                }
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

}

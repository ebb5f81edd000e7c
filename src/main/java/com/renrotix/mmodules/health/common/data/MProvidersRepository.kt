/*
 * Fetches one list of providers on Dispatchers.IO. The session parameters are joined with the
 * search text, service and coordinates, plus fixed values of location 14, page 1 and an empty
 * sizep. processDataResponse turns the reply into Success or Failure: Success items are mapped to
 * MProvider, and Failure keeps its exception.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MProvidersRepository : MBaseHealthRepository() {

    suspend fun fetchProviders(
        query: String = "-1",
        serviceId: Int = -1,
        latitude: Double = -12.0,
        longitude: Double = -77.0
    ): MDataListResult<MProvider> = withContext(Dispatchers.IO) {
        // This call sits outside the try, so an exception from it reaches the caller instead of
        // becoming a Failure.
        val raw = this@MProvidersRepository.requiredSessionParameters()
        raw["query"] = query
        raw["idlocation"] = "14"
        raw["rate"] = "-1"
        raw["idsuppliertype"] = "-1"
        raw["idservice"] = serviceId.toString()
        raw["sizep"] = ""
        raw["pag"] = "1"
        raw["lat"] = latitude.toString()
        raw["lng"] = longitude.toString()
        try {
            val response = service.getProviders(raw)
            when (val dataResponse = response.processDataResponse()) {
                is MDataListResult.Success -> {
                    MDataListResult.Success(
                        dataResponse.data.map { it.toProvider() }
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

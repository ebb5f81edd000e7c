/*
 * Loads principal and secondary menu entries through the endpoint interface and maps each returned
 * DTO to an MFunctionality. Both calls run on the IO dispatcher, send the session parameters from
 * requiredSessionParameters as the body, pass the Response through processDataResponse and turn an
 * exception thrown in the try block into a Failure.
 */
package com.renrotix.mmodules.sections.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityDTO
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MFunctionalityRepository: MRemoteRepository() {

    /**
     * Built on first use from secureRemote and then reused for every call on this repository
     * instance.
     */
    private val service: MFunctionalityEndPoints by lazy {
        secureRemote.createService(MFunctionalityEndPoints::class.java)
    }

    suspend fun fetchMainFunctionalities(): MDataListResult<MFunctionality> =
        withContext(Dispatchers.IO) {
            try {
                // A Failure is rebuilt around the same exception because the list type changes
                // from DTO to domain items.
                when (val result = processDataResponse(service.getFunctionalities(requiredSessionParameters()))) {
                    is MDataListResult.Success -> MDataListResult.Success(
                        result.data.map { dto ->
                            dto.toMFunctionality()
                        }
                    )
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

    suspend fun fetchSubFunctionalities(
        idFunctionality: Int
    ): MDataListResult<MFunctionality> =
        withContext(Dispatchers.IO) {
            val parameters = requiredSessionParameters()
            // Adds the parent id under the key idfunctionality as text, so 7 is sent as "7".
            parameters["idfunctionality"] = idFunctionality.toString()
            try {
                when (val result = processDataResponse(
                    service.getSubFunctionalities(parameters)
                )) {
                    is MDataListResult.Success -> MDataListResult.Success(
                        result.data.map { dto ->
                            dto.toMFunctionality()
                        }
                    )
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
}

/*
 * Implements MProviderFilterRepository on top of MProviderEndPoints. All work runs on
 * Dispatchers.IO. Each fetch builds its request map from requiredSessionParameters, calls one
 * endpoint and turns the Response into an MDataListResult with processDataResponse. On success the
 * DTOs are mapped to domain models. A Failure keeps only its error. An exception thrown inside the
 * try block is returned as a Failure instead of being thrown.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MProviderFilterRemoteRepository : MRemoteRepository(),
    MProviderFilterRepository {

    /**
     * The service is built from secureRemote on first use, not when the repository is constructed.
     * Kotlin's default lazy makes that first creation synchronized.
     */
    private val service: MProviderEndPoints by lazy {
        secureRemote.createService(MProviderEndPoints::class.java)
    }

    override suspend fun fetchLocations(
        mProviderLocationType: MLocationType, mIdParent: Int
    ): MDataListResult<MProviderLocation> = withContext(Dispatchers.IO) {
        // This call sits before the try block, so an exception it throws reaches the caller
        // instead of becoming a Failure.
        val parameters = requiredSessionParameters()
        // Values go into the body as strings. For example, mIdParent 0 is sent as "idparent" =
        // "0".
        parameters["type"] = mProviderLocationType.type.toString()
        parameters["idparent"] = mIdParent.toString()

        log.d("type  ${mProviderLocationType.type}")

        try {
            val response = service.getProviderLocation(parameters)
            val result = response.processDataResponse()
            // The when expression is the value of the try, and therefore what withContext returns.
            when (result) {
                is MDataListResult.Success -> {
                    MDataListResult.Success(result.data.map { it.toProviderLocation() })
                }

                is MDataListResult.Failure -> {
                    // Only the error is carried over, into a new Failure typed for the domain
                    // result.
                    MDataListResult.Failure(e = result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    override suspend fun fetchProviderType(): MDataListResult<MProviderType> =
        withContext(Dispatchers.IO) {
            val parameters = requiredSessionParameters()
            try {
                val response = service.getProviderType(parameters)
                val result = response.processDataResponse()
                when (result) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(result.data.map { it.toProviderType() })
                    }

                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(e = result.e)
                    }
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

    override suspend fun fetchServices(): MDataListResult<MService> =
        withContext(Dispatchers.IO) {
            try {
                // Unlike the other two fetches, the session parameters are read inside the try
                // block here. An exception from requiredSessionParameters therefore also becomes a
                // Failure.
                val response = service.getServices(requiredSessionParameters())
                val result = response.processDataResponse()
                when (result) {
                    is MDataListResult.Success -> {
                        // run only scopes the mapping of the DTO list to MService objects.
                        result.data.run {
                            MDataListResult.Success(
                                data = map { it.toMService() }
                            )
                        }
                    }

                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(result.e)
                    }
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
}

/*
 * Fetches a provider's specialties, its detail, or a one-shot provider list for a map, each on the
 * IO dispatcher. Every call adds its own keys to the session parameters and calls the lazily
 * created endpoint service. It then converts the response with processDataResponse or
 * processResponse and maps the DTOs to domain objects. A Failure returned by that conversion and
 * any exception thrown while calling or mapping both come back as a Failure result rather than
 * being thrown to the caller.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.common.data.MSpecialtyDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MProviderRepository : MRemoteRepository() {

    /**
     * Created on first use and shared by all three fetch methods.
     */
    private val service: MProviderEndPoints by lazy {
        secureRemote.createService(MProviderEndPoints::class.java)
    }

    suspend fun fetchSpecialties(
        providerId: Int
    ): MDataListResult<MSpecialty> =
        withContext(Dispatchers.IO) {
            // The provider id is sent as a decimal string, so 42 becomes "42".
            val params = requiredSessionParameters().apply {
                put("idsupplier", providerId.toString())
            }
            return@withContext try {
                val response = service.getSpecialties(params)
                val result = response.processDataResponse()

                // Only the Success branch is transformed. A Failure is rebuilt with the same
                // exception so that the return type matches.
                when (result) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toSpecialty() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Exceptions from the network call, the response conversion, or toSpecialty all
                // end up here.
                MDataListResult.Failure(e)
            }
        }

    suspend fun fetchProvider(
        providerId: Int
    ): MDataResult<MProvider> =
        withContext(Dispatchers.IO) {
            val params = requiredSessionParameters().apply {
                put("idsupplier", providerId.toString())
            }
            return@withContext try {
                val response = service.getProviderDetail(params)
                val result = response.processResponse()

                // A successful response with null data still counts as success and yields a
                // default MProvider().
                when (result) {
                    is MDataResult.Success -> MDataResult.Success(result.data?.toProvider() ?: MProvider())
                    is MDataResult.Failure -> MDataResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }

    suspend fun fetchProvidersForMap(
        query: String = "-1",
        serviceId: Long = -1L,
        latitude: Double = -12.0,
        longitude: Double = -77.0,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1"
    ): MDataListResult<MProvider> =
        withContext(Dispatchers.IO) {
            // Uses the same filter keys as the paged repository.
            val params = requiredSessionParameters().apply {
                put("query", query)
                put("idlocation", idLocation)
                put("rate", "-1")
                put("idsuppliertype", idSupplierTypeList)
                put("idservice", serviceId.toString())
                // Every call sends the fixed values sizep "200" and pag "1", and no other page is
                // requested.
                put("sizep", "200")
                put("pag", "1")
                put("lat", latitude.toString())
                put("lng", longitude.toString())
            }

            return@withContext try {
                val response = service.getProviders(params)
                val result = response.processDataResponse()

                when (result) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(result.data.map { it.toProvider() })
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
}

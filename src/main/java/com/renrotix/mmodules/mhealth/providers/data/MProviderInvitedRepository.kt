/*
 * Fetches provider data for invited sessions from a remote service: a provider's specialties, a
 * provider's detail, and one large batch of providers for a map. Each call builds its query map
 * from requiredSessionInvitedParameters plus its own keys and switches to Dispatchers.IO. It then
 * calls the lazily created endpoint service and maps the processed response into domain objects.
 * Failures from response processing are passed on with their exception, and any exception thrown
 * inside the try block also becomes a Failure instead of reaching the caller.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MProviderInvitedRepository : MRemoteRepository() {

    /**
     * Built on first use from secureRemoteInvited, so the endpoint proxy is created only when the
     * first fetch runs.
     */
    private val service: MProviderEndPoints by lazy { secureRemoteInvited.createService(MProviderEndPoints::class.java) }

    suspend fun fetchSpecialties(providerId: Int): MDataListResult<MSpecialty> = withContext(Dispatchers.IO) {
        // Session parameters are gathered before the try, so an exception thrown while building
        // them is not turned into a Failure.
        val params = requiredSessionInvitedParameters().apply { put("idsupplier", providerId.toString()) }
        try {
            val response = service.getSpecialties(params)
            when (val result = response.processDataResponse()) {
                is MDataListResult.Success -> {
                    // Each returned item is converted with toSpecialty; an empty list stays an
                    // empty Success.
                    val success = result.data.map { it.toSpecialty() }
                    MDataListResult.Success(success)
                }
                is MDataListResult.Failure -> {
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun fetchProvider(providerId: Int): MDataResult<MProvider> = withContext(Dispatchers.IO) {
        val params = requiredSessionInvitedParameters().apply { put("idsupplier", providerId.toString()) }
        try {
            val response = service.getProviderDetail(params)
            when (val result = response.processResponse()) {
                is MDataResult.Success -> {
                    // A success without data still yields Success, holding a default MProvider
                    // instead of null.
                    val success = result.data?.toProvider() ?: MProvider()
                    MDataResult.Success(success)
                }
                is MDataResult.Failure -> {
                    MDataResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Defaults are sent unchanged. For example, calling with only query = "clinic" sends idservice
     * "-1", idlocation "-1", idsuppliertype "-1", lat "-12.0" and lng "-77.0".
     */
    suspend fun fetchProvidersForMap(
        query: String = "-1",
        serviceId: Long = -1,
        latitude: Double = -12.0,
        longitude: Double = -77.0,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1"
    ): MDataListResult<MProvider> = withContext(Dispatchers.IO) {
        val params = requiredSessionInvitedParameters().apply {
            put("query", query)
            put("idlocation", idLocation)
            // Rate is fixed at "-1" and cannot be set by callers.
            put("rate", "-1")
            put("idsuppliertype", idSupplierTypeList)
            put("idservice", serviceId.toString())
            // Only page 1 with a page size of 200 is requested, so rows beyond that are not
            // fetched by this call.
            put("sizep", "200")
            put("pag", "1")
            put("lat", latitude.toString())
            put("lng", longitude.toString())
        }

        try {
            val response = service.getProviders(params)
            when (val result = response.processDataResponse()) {
                is MDataListResult.Success -> {
                    val success = result.data.map { it.toProvider() }
                    MDataListResult.Success(success)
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

/*
 * Exposes providers as a paged Flow for invited sessions. fetchProviders builds a Pager whose
 * factory creates a new MProviderPagDataSource each time paging needs a source, such as on
 * refresh. Each source gets a query map of session parameters and search filters, and the data
 * source adds page size and number on each load. Collection is moved onto Dispatchers.IO.
 */
package com.renrotix.mmodules.mhealth.providers.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class MProviderPagInvitedRepository : MRemoteRepository() {

    private val service: MProviderEndPoints by lazy { secureRemoteInvited.createService(MProviderEndPoints::class.java) }

    fun fetchProviders(
        query: String = "-1",
        serviceId: Long = -1,
        latitude: Double = -12.0,
        longitude: Double = -77.0,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1"
    ): Flow<PagingData<MProvider>> {
        return Pager(
            config = PagingConfig(pageSize = 30),
            pagingSourceFactory = {
                val params: MutableMap<String, String> =
                    requiredSessionInvitedParameters().apply {
                        put("query", query)
                        put("idlocation", idLocation)
                        put("rate", "-1")
                        put("idsuppliertype", idSupplierTypeList)
                        put("idservice", serviceId.toString())
                        put("lat", latitude.toString())
                        put("lng", longitude.toString())
                    }
                MProviderPagDataSource(params, service)
            }
        ).flow.flowOn(Dispatchers.IO)
    }
}

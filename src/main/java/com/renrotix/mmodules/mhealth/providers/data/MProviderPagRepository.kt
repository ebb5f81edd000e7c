/*
 * Builds a paged stream of providers that match the given search filters. Whenever the pager needs
 * a fresh source, it puts session parameters and these filters into a new MProviderPagDataSource,
 * which pages through the shared endpoint service in pages of 100. The upstream work of the
 * resulting flow runs on the IO dispatcher.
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

class MProviderPagRepository : MRemoteRepository() {

    /**
     * Created on first use and then reused by every data source that the pager creates.
     */
    private val service: MProviderEndPoints by lazy {
        secureRemote.createService(MProviderEndPoints::class.java)
    }

    fun fetchProviders(
        query: String = "-1",
        serviceId: Long = -1L,
        latitude: Double = -12.0,
        longitude: Double = -77.0,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1"
    ): Flow<PagingData<MProvider>> = Pager(
        config = PagingConfig(pageSize = 100),
        pagingSourceFactory = {
            MProviderPagDataSource(requiredSessionParameters().apply {
                put("query", query)
                put("idlocation", idLocation)
                // The rate filter is always sent as "-1". The other filter values, defaults
                // included, are passed through as strings without any checks.
                put("rate", "-1")
                put("idsuppliertype", idSupplierTypeList)
                put("idservice", serviceId.toString())
                // Coordinates are formatted with Double.toString, so the default -12.0 is sent as
                // "-12.0".
                put("lat", latitude.toString())
                put("lng", longitude.toString())
            }, service)
        }
    ).flow.flowOn(Dispatchers.IO)
}

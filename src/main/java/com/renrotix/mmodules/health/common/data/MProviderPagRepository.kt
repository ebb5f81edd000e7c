/*
 * Builds a Flow of paged providers. For each new paging source, the Pager lambda takes the session
 * parameters, adds the search text, service, coordinates and fixed -1 filters, and passes the map
 * to MProviderPagDataSource. Loading runs on Dispatchers.IO.
 */
package com.renrotix.mmodules.health.common.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MProviderPagRepository : MBaseHealthRepository() {

    /**
     * The PagingConfig pageSize of 10 is not sent to the server, because each request from the
     * data source asks for SIZE 100.
     */
    fun fetchProviders(
        query: String = "-1",
        serviceId: Int = -1,
        latitude: Double = -12.0,
        longitude: Double = -77.0
    ): Flow<PagingData<MProvider>> = Pager(
        config = PagingConfig(pageSize = 10), initialKey = null
    ) {
        val raw = this.requiredSessionParameters()
        raw["query"] = query
        raw["idlocation"] = "-1"
        raw["rate"] = "-1"
        raw["idsuppliertype"] = "-1"
        raw["idservice"] = serviceId.toString()
        raw["lat"] = latitude.toString()
        raw["lng"] = longitude.toString()
        MProviderPagDataSource(raw, this.service)
    }.flow.flowOn(Dispatchers.IO)
}

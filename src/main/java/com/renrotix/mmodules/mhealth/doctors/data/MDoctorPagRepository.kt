/*
 * Builds a paged flow of doctors for a set of filters. Each time the pager needs a new paging
 * source, the factory calls requiredSessionParameters again, adds the filters and passes the map
 * to the data source, which adds the page number and page size to each request.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.domain.MDoctor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MDoctorPagRepository : MRemoteRepository() {

    private val service: MDoctorEndPoints by lazy {
        secureRemote.createService(MDoctorEndPoints::class.java)
    }

    /**
     * Page size 100 matches the size the data source asks for per page. Every filter defaults to
     * "-1" and is sent unchanged. Upstream loading runs on the IO dispatcher.
     */
    fun fetchDoctors(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1"
    ): Flow<PagingData<MDoctor>> =
        Pager(
            config = PagingConfig(pageSize = 100),
            pagingSourceFactory = {
                val parameters = requiredSessionParameters()

                parameters["idspecialty"] = specialtyId
                parameters["idsupplier"] = supplierId
                parameters["query"] = query
                parameters["starthour"] = startHour
                parameters["endhour"] = endHour
                parameters["day"] = day
                parameters["idlocation"] = locationId

                MDoctorPagDataSource(parameters, service = service)
            }
        ).flow.flowOn(Dispatchers.IO)

}

/*
 * Loads the doctor list in one unpaged request and loads one doctor's detail, each on the IO
 * dispatcher. Each call starts from the session parameters and adds its own request fields. Both
 * return result wrappers instead of throwing: HTTP failures, a non-success status and caught
 * exceptions all come back as Failure values. The endpoint service is created lazily on first use
 * and then reused.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MDoctor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MDoctorRepository : MRemoteRepository() {

    private val service: MDoctorEndPoints by lazy {
        secureRemote.createService(MDoctorEndPoints::class.java)
    }

    @Deprecated(
        "We are going to replace with fetchDoctors() on MDoctorPagRepository",
        ReplaceWith("MDoctorPagRepository", "com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository")
    )
    /**
     * Sends every filter as given. The paging fields are included but left blank.
     */
    suspend fun fetchDoctors(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1"
    ): MDataListResult<MDoctor> = withContext(Dispatchers.IO) {
        val parameters = requiredSessionParameters()

        parameters["sizepag"] = ""
        parameters["pag"] = ""
        parameters["idspecialty"] = specialtyId
        parameters["idsupplier"] = supplierId
        parameters["query"] = query
        parameters["starthour"] = startHour
        parameters["endhour"] = endHour
        parameters["day"] = day
        parameters["idlocation"] = locationId

        try {

            val response = service.getDoctors(parameters)

            // processDataResponse decides between Success and Failure. Only a success list is
            // mapped to domain doctors, and a failure keeps its original exception.
            when (val result = response.processDataResponse()) {
                is MDataListResult.Success -> {
                    val doctors = result.data.map { it.toDoctor() }
                    MDataListResult.Success(doctors)
                }

                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            // Cancellation is reported as an empty success, so the caller gets neither a list nor
            // an error.
            if (e is CancellationException) return@withContext MDataListResult.Success(emptyList())
            MDataListResult.Failure(e)
        }
    }

    suspend fun getDoctorDetail(
        idDoctor: String
    ): MDataResult<MDoctor> = withContext(Dispatchers.IO) {
        val parameters = requiredSessionParameters()

        parameters["iddoctor"] = idDoctor

        try {
            val response = service.getDoctorDetail(parameters)

            // isSuccessful accepts any 2xx code, so a 204 passes here and is then rejected by the
            // exact 200 check below.
            if (!response.isSuccessful) {
                return@withContext MDataResult.Failure(MRemoteException())
            }

            if (response.code() != 200) {
                return@withContext MDataResult.Failure(MRemoteException())
            }

            // A missing body gives a null status, which falls to the failure branch.
            when (response.body()?.status) {
                MResponseStatus.SUCCESS.code -> {
                    // With a success status but no data, a default DTO is mapped instead of
                    // returning a failure.
                    val doctorDTO = response.body()?.data ?: MDoctorDTO()
                    MDataResult.Success(doctorDTO.toDoctor())
                }

                else -> {
                    MDataResult.Failure(Exception(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

}

/*
 * Wraps one remote endpoint so that each call yields a result object instead of throwing an
 * Exception. Every suspend method moves to the IO dispatcher, copies the session parameters from
 * MRemoteRepository, adds its own keys and calls the lazily built service. The list calls pass the
 * raw response through processDataResponse and map each item to a domain model. The send and
 * cancel calls read the HTTP response and status code themselves. Apart from the lazy service the
 * methods keep no state, so no call order is required.
 */
package com.renrotix.app.shared.common.data.virtualpointservice

import com.renrotix.app.shared.common.data.MCommonEndPoint
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MVirtualPointServiceRepository: MRemoteRepository() {

    /**
     * Built on first access, so the service is created only when one of the methods below first
     * runs, and every later call reuses that instance.
     */
    private val service by lazy {
        wlSecureRemote.createService(MCommonEndPoint::class.java)
    }

    /**
     * Unwraps the result of processDataResponse and rebuilds it with converted items, so callers
     * get domain objects, while a Failure keeps its original exception. Only Exception subclasses
     * are caught, so Errors still propagate.
     */
    suspend fun getAdviserVirtualPoint(): MDataListResult<MAdviserVirtualPoint> =
        withContext(Dispatchers.IO) {
            // The try covers both the network call and the mapping, so an exception thrown by
            // toAdviser on any single item also ends up in the catch and fails the whole list.
            try {
                val result = service.getAdviserVirtualPoint(requiredSessionParameters())
                    .processDataResponse()

                when(result){
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toAdviser() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                when (e) {
                    // A cancelled request yields an empty list instead of an error
                    is CancellationException -> {
                        MDataListResult.Success(emptyList())
                    }
                    else -> MDataListResult.Failure(e)
                }
            }
        }

    suspend fun getAdviserScheduleVirtualPoint(idAdviser: String): MDataListResult<MScheduleVirtualPoint> =
        withContext(Dispatchers.IO) {
            try {
                // toMutableMap makes a new map, so adding "idadviser" leaves the map from
                // requiredSessionParameters unchanged. A key with the same name already in that
                // map would be overwritten.
                val parameters = requiredSessionParameters().toMutableMap().apply {
                    put("idadviser", idAdviser)
                }
                val result = service.getAdviserScheduleVirtualPoint(parameters)
                    .processDataResponse()

                when(result){
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toSchedule() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            } catch (e: Exception) {
                when (e) {
                    // A cancelled request yields an empty list instead of an error
                    is CancellationException -> {
                        MDataListResult.Success(emptyList())
                    }
                    else -> MDataListResult.Failure(e)
                }
            }
        }

    /**
     * Unlike the list calls, this reads the response directly. It returns Success only when the
     * response reports success, the code is exactly 200 and the body status equals
     * MResponseStatus.SUCCESS.code. The value is the body message, or "" when that message is
     * null.
     */
    suspend fun sendScheduleVirtualPoint(adviserId: String, spScheduleId: String, email: String): MDataResult<String> =
        withContext(Dispatchers.IO) {
            try {

                val mParameters = requiredSessionParameters().toMutableMap()
                mParameters["idadviser"]  = adviserId
                mParameters["idspschedule"]  = spScheduleId
                mParameters["email"] = email

                val result = service.sendScheduleVirtualPoint(mParameters)
                if (result.isSuccessful) {
                    // Any other successful code, such as 204, ends as an MRemoteException with no
                    // message, just like an unsuccessful response.
                    when (result.code()) {
                        200 -> {
                            val response = result.body()
                            // A null body makes the status null, which matches neither code and
                            // falls to the generic Failure, whose message is then null as well.
                            // TOKEN_EXPIRED maps to MTokenRemoteException, a separate type that
                            // callers can test for.
                            when (response?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(response.message ?: "")
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(
                                    MTokenRemoteException(
                                        response.message
                                    )
                                )
                                else -> MDataResult.Failure(Exception(response?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                // Cancellation is not special-cased here, so a CancellationException is printed
                // and returned as a Failure rather than as a Success.
                e.printStackTrace()
                MDataResult.Failure(e)
            }

        }

    /**
     * Handles the response the same way as sendScheduleVirtualPoint, adding only the
     * "idspappointment" key to the session parameters.
     */
    suspend fun cancelVirtualPoint(spAppointmentId: String): MDataResult<String> =
        withContext(Dispatchers.IO) {
            try {
                val mParameters = requiredSessionParameters().toMutableMap()
                mParameters["idspappointment"]  = spAppointmentId

                val result = service.cancelVirtualPoint(mParameters)
                if (result.isSuccessful) {
                    when (result.code()) {
                        200 -> {
                            val response = result.body()
                            when (response?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(response.message ?: "")
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(
                                    MTokenRemoteException(
                                        response.message
                                    )
                                )
                                else -> MDataResult.Failure(Exception(response?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MDataResult.Failure(e)
            }

        }

    suspend fun getHistoryVirtualPointAll(month: String, year: String): MDataListResult<MHistoryVirtualPoint> =
        withContext(Dispatchers.IO) {
            try {
                // No validation or formatting is applied to month and year, so the server receives
                // both strings exactly as the caller gave them.
                val parameters = requiredSessionParameters().toMutableMap().apply {
                    put("month", month)
                    put("year", year)
                }
                val result = service.getHistoryVirtualPointAll(parameters)
                    .processDataResponse()

                when(result){
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toHistoryVirtualPoint() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            } catch (e: Exception) {
                when (e) {
                    // A cancelled request yields an empty list instead of an error
                    is CancellationException -> {
                        MDataListResult.Success(emptyList())
                    }
                    else -> MDataListResult.Failure(e)
                }
            }
        }

    /**
     * Sends only the session parameters and maps items with the same toHistoryVirtualPoint as
     * getHistoryVirtualPointAll, so both methods return the same model type.
     */
    suspend fun getHistoryVirtualPointFinish(): MDataListResult<MHistoryVirtualPoint> =
        withContext(Dispatchers.IO) {
            try {
                val result = service.getHistoryVirtualPointFinish(requiredSessionParameters())
                    .processDataResponse()

                when(result){
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toHistoryVirtualPoint() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            } catch (e: Exception) {
                when (e) {
                    // A cancelled request yields an empty list instead of an error
                    is CancellationException -> {
                        MDataListResult.Success(emptyList())
                    }
                    else -> MDataListResult.Failure(e)
                }
            }
        }


}

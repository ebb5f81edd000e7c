/*
 * Loads functionality lists from the remote service and records an action on a functionality,
 * reporting outcomes as success or failure values instead of throwing. Each method switches to
 * Dispatchers.IO and sends the session parameters, plus an id where needed, through the lazily
 * built endpoint service. The three list fetches share one flow: processDataResponse yields an
 * MDataListResult, a Success is mapped DTO by DTO to domain models, a Failure passes its exception
 * through, and thrown exceptions are logged and wrapped as Failure. The save call checks the HTTP
 * response and body status itself.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.domain.MGroupFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MFunctionalityRepository: MRemoteRepository() {

    /**
     * The endpoint proxy is built from secureRemote on first use and then shared by every method.
     */
    private val service by lazy { secureRemote.createService(MFunctionalityEndPoints::class.java) }

    suspend fun fetchMainFunctionalities(): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        try {
            // The Failure is rebuilt with the same exception so the returned result carries the
            // domain element type.
            when (val result = service.getFunctionalities(requiredSessionParameters()).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { dtoItem -> dtoItem.toMFunctionality() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (exception: Exception) {
            log.d("error : $exception \n ${exception.message} \n ${exception.cause}")
            MDataListResult.Failure(exception)
        }
    }

    suspend fun fetchSubFunctionalities(idFunctionality: Long): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        // The id goes into the session map as text, and this map is built before the try, so an
        // exception here reaches the caller.
        val params = requiredSessionParameters()
            .apply { put("idfunctionality", idFunctionality.toString()) }
        try {
            when (val result = service.getSubFunctionalities(params).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { dtoItem -> dtoItem.toMFunctionality() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (exception: Exception) {
            log.d("error : $exception \n ${exception.message} \n ${exception.cause}")
            MDataListResult.Failure(exception)
        }
    }

    suspend fun fetchGroupFunctionalities(): MDataListResult<MGroupFunctionality> = withContext(Dispatchers.IO) {
        try {
            when (val result = service.getGroupFunctionalities(requiredSessionParameters()).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { dtoItem -> dtoItem.toGroupFunctionality() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (exception: Exception) {
            log.d("error : $exception \n ${exception.message} \n ${exception.cause}")
            MDataListResult.Failure(exception)
        }
    }

    suspend fun saveActionFunctionality(idFunctionality: Long): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // A separate Any-valued map lets the id be sent as a Long rather than as a string.
            val params = mutableMapOf<String, Any>()
                .apply {
                    putAll(requiredSessionParameters())
                    put("idfunctionality", idFunctionality)
                }
            val response = service.saveActionFunctionality(params)
            // Any code other than exactly 200, even another 2xx, raises MRemoteException, which
            // the catch below turns into Failure.
            if (!response.isSuccessful || response.code() != 200) throw MRemoteException()
            // A null body gives a null status, so it falls to the else branch with a null message.
            response.body().let { responseBody ->
                when (responseBody?.status) {
                    MResponseStatus.SUCCESS.code -> MDataResult.Success(responseBody?.message ?: "")
                    // Expired tokens get their own exception type, separating them from other
                    // failures.
                    MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(responseBody?.message))
                    else -> MDataResult.Failure(Exception(responseBody?.message))
                }
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

}

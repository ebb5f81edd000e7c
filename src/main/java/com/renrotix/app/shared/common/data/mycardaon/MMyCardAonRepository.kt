/*
 * Remote repository that reads, updates and deletes the AON card through MCommonEndPoint, with
 * each call run on Dispatchers.IO. Every method sends the session parameters from the base class,
 * then unwraps the response the same way. A non-2xx or non-200 response becomes MRemoteException,
 * and a body status of SUCCESS becomes Success. TOKEN_EXPIRED becomes MTokenRemoteException
 * carrying the server message, and any other status becomes a plain Exception. Thrown exceptions
 * are returned as Failure rather than propagated, so callers only branch on MDataResult.
 */
package com.renrotix.app.shared.common.data.mycardaon

import com.renrotix.app.shared.common.data.MCommonEndPoint
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MMyCardAonRepository : MRemoteRepository() {


    /**
     * The service is built on first access, so wlSecureRemote must be usable by the first request
     * rather than when the repository is constructed.
     */
    private val service by lazy { wlSecureRemote.createService(MCommonEndPoint::class.java) }

    suspend fun getCardAon(): MDataResult<MMyCardAon> {

        return withContext(Dispatchers.IO) {
            try {
                val response = service.getCardAon(requiredSessionParameters())
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, so this narrows it to exactly 200; a 204,
                    // for instance, ends as MRemoteException.
                    if (response.code() == 200) {
                        val baseResponse = response.body()
                        // A missing body gives a null status, which falls through to the last
                        // branch as an Exception with a null message.
                        val statusCode = baseResponse?.status
                        when (statusCode) {
                            MResponseStatus.SUCCESS.code -> {
                                val obj = baseResponse.data
                                // SUCCESS without data still returns Success, holding a blank
                                // MMyCardAon whose switch of -1 makes isHaveCard false, rather
                                // than returning a failure.
                                val accident = obj?.toCard() ?: MMyCardAon()
                                MDataResult.Success(accident)
                            }

                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                val tokenException =
                                    MTokenRemoteException(baseResponse.message)
                                MDataResult.Failure(tokenException)
                            }

                            else -> MDataResult.Failure(Exception(baseResponse?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Sends the new card name and an image attachment; on SUCCESS the result holds the server
     * message, or an empty string if that message is null.
     */
    suspend fun updateCardAon(
        nameCard: String,
        fileName: String,
        fileEncoded: String
    ): MDataResult<String> {

        return withContext(Dispatchers.IO) {
            try {
                val parameters = mutableMapOf<String, Any?>()
                // Session parameters go in first, so namecard and image overwrite any session key
                // with the same name.
                parameters.putAll(requiredSessionParameters())
                parameters["namecard"] = nameCard
                parameters["image"] = mFileAttach(fileName, fileEncoded)
                val response = service.updateCardAon(parameters)
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val baseResponse = response.body()
                        val statusCode = baseResponse?.status
                        when (statusCode) {
                            MResponseStatus.SUCCESS.code -> MDataResult.Success(
                                baseResponse.message ?: ""
                            )

                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                val tokenException =
                                    MTokenRemoteException(baseResponse.message)
                                MDataResult.Failure(tokenException)
                            }

                            else -> MDataResult.Failure(Exception(baseResponse?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    private fun mFileAttach(fileName: String, fileEncoded: String): HashMap<String, Any> {
        val attach = HashMap<String, Any>()
        // An empty encoding blanks both keys and discards fileName; for example, ("a.png", "")
        // sends filename "" and base64 "".
        if (fileEncoded.isNotEmpty()) {
            attach["filename"] = fileName
            attach["base64"] = fileEncoded
        } else {
            attach["filename"] = ""
            attach["base64"] = ""
        }
        return attach
    }

    /**
     * Asks the server to delete the card using only the session parameters; as in updateCardAon,
     * the result carries the server message.
     */
    suspend fun deleteCardAon(): MDataResult<String> {

        return withContext(Dispatchers.IO) {
            try {
                val response = service.deleteCardAon(requiredSessionParameters())
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val baseResponse = response.body()
                        val statusCode = baseResponse?.status
                        when (statusCode) {
                            MResponseStatus.SUCCESS.code -> MDataResult.Success(
                                baseResponse.message ?: ""
                            )

                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                val tokenException =
                                    MTokenRemoteException(baseResponse.message)
                                MDataResult.Failure(tokenException)
                            }

                            else -> MDataResult.Failure(Exception(baseResponse?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }
}

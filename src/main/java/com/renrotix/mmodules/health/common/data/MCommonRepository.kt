/*
 * Wraps the remote comment and like calls so each runs on the IO dispatcher and hands back a
 * result wrapper instead of throwing. Each method starts from the session parameters that the base
 * repository supplies, adds its own keys, calls the service and turns the reply into Success or
 * Failure. getComments lets processDataResponse classify the reply and then only converts the
 * items, while setComment and setLike check the HTTP response themselves. An exception thrown
 * anywhere inside a method's try block becomes a Failure carrying that exception.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MCommonRepository : MBaseHealthRepository() {

    suspend fun getComments(
        idSupplier: String = "",
        idDoctor: String = "",
        type: Int
    ): MDataListResult<MComment> = withContext(Dispatchers.IO) {
        try {
            // The parameters are built inside the try, so an exception thrown while gathering the
            // session parameters is also returned as a Failure.
            val param = requiredSessionParameters().apply {
                put("idsupplier", idSupplier)
                put("iddoctor", idDoctor)
                put("type", type.toString())
            }
            // The result is rebuilt because Success changes its item type through toComment, while
            // Failure passes the same exception through unchanged.
            when (val result = service.getComments(param).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toComment() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun setComment(
        idSupplier: String = "",
        idDoctor: String = "",
        type: Int,
        commentary: String,
        idComment: String = ""
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredSessionParameters().apply {
                put("idsupplier", idSupplier)
                put("iddoctor", idDoctor)
                put("type", type.toString())
                put("commentary", commentary)
                put("idcomment", idComment)
                put("name", currentSession()?.name.toString())
            }
            val response = service.setComment(param)
            // Only HTTP 200 whose body status equals the SUCCESS code yields Success. Another 2xx
            // code, such as 204, or a non-2xx code gives MRemoteException. A 200 reply with any
            // other status gives a plain Exception carrying the server message.
            when {
                response.isSuccessful -> {
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body?.status == MResponseStatus.SUCCESS.code) {
                            // A success reply without a message still counts as Success, with an
                            // empty string.
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                }
                else -> {
                    MDataResult.Failure(MRemoteException())
                }
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Sends the same keys as getComments and classifies the reply exactly as setComment does.
     */
    suspend fun setLike(
        idSupplier: String = "",
        idDoctor: String = "",
        type: Int
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredSessionParameters().apply {
                put("idsupplier", idSupplier)
                put("iddoctor", idDoctor)
                put("type", type.toString())
            }
            val response = service.setLike(param)
            when {
                response.isSuccessful -> {
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                }
                else -> {
                    MDataResult.Failure(MRemoteException())
                }
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

}

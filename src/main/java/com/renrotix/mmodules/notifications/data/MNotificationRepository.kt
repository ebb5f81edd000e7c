/*
 * Calls the notification endpoints on the IO dispatcher and turns their responses into result
 * types. Each call sends the session parameters from requiredSessionParameters and catches any
 * exception into a Failure instead of throwing.
 */
package com.renrotix.mmodules.notifications.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MNotificationRepository : MRemoteRepository() {

    /**
     * Built from secureRemote on first access, then reused by all three calls.
     */
    private val service: MNotificationPoints by lazy {
        secureRemote.createService(MNotificationPoints::class.java)
    }

    suspend fun getNotification(
    ): MDataListResult<MNotification> = withContext(Dispatchers.IO) {
        try {
            service.getNotification(
                requiredSessionParameters()
            ).processDataResponse()
                .run {
                    // Success is rebuilt because the element type changes from DTO to
                    // MNotification; failure just carries the same exception over.
                    when (this) {
                        is MDataListResult.Success -> MDataListResult.Success(data.map { it.toMNotification() })
                        is MDataListResult.Failure -> MDataListResult.Failure(e)
                    }
                }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }


    suspend fun getNotificationStatus(
    ): MDataResult<MNotificationStatus> = withContext(Dispatchers.IO) {
        try {
            service.getNotificationStatus(
                requiredSessionParameters()
            ).processDataResponse()
                .run {
                    // The endpoint returns a list, but only its first entry is used; an empty list
                    // yields a default MNotificationStatus rather than a failure.
                    when (this) {
                        is MDataListResult.Success -> MDataResult.Success(
                            data.map { it.toMNotificationStatus() }.firstOrNull() ?: MNotificationStatus()
                        )

                        is MDataListResult.Failure -> MDataResult.Failure(e)
                    }
                }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }


    suspend fun updateStatus(
        idReg: String,
        listSates: List<Int>,
        listHidden: List<Int>,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // The body becomes the session parameters plus idreg and pack, e.g. pack = {viewed:
            // [3, 7], hidden: [5]} to mark two notifications seen and one hidden.
            val pack = mutableMapOf<String, List<Int?>>()
            pack["viewed"] = listSates
            pack["hidden"] = listHidden

            val params: MutableMap<String, Any> = mutableMapOf()
            params.putAll(requiredSessionParameters())
            params["idreg"] = idReg
            params["pack"] = pack

            service.updateStatus(params).run {
                // isSuccessful accepts any 2xx, but only an exact 200 passes; a 204, for example,
                // falls through to MRemoteException.
                if (isSuccessful && this.code() == 200) {
                    when (val response = body()) {
                        null -> {
                            // A 200 whose body is missing fails with an exception that has no
                            // message.
                            MDataResult.Failure(Exception(null as String?))
                        }

                        else -> when {
                            // The server can answer 200 yet report a non-success status; its
                            // message then becomes the failure's message.
                            response.status == MResponseStatus.SUCCESS.code -> MDataResult.Success(
                                response.message ?: ""
                            )

                            else -> MDataResult.Failure(Exception(response.message))
                        }
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MDataResult.Failure(e)
        }
    }


}

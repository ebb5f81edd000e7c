/*
 * Sends password changes to the remote authentication service and turns each HTTP reply into an
 * MDataResult. Both methods take a map from requiredParameters() and add the session's docNum as
 * "dni", the password and the email. They call the service on the IO dispatcher and return Success
 * with the server message only on an HTTP 200 whose body status equals
 * MResponseStatus.SUCCESS.code. updatePasswordNew also sends a code and calls a separate endpoint.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MChangePasswordRepository : MRemoteRepository() {
    /**
     * The service is built from secureRemote on first use, then reused by both methods.
     */
    private val service by lazy { secureRemote.createService(MAuthenticationEndPoints::class.java) }
    suspend fun updatePassword(password:String,email:String): MDataResult<String> =
        withContext(Dispatchers.IO) {
            val data = requiredParameters()
            // With no session, Kotlin's nullable toString sends the literal text "null".
            data["dni"] = preferences.session()?.docNum.toString()
            data["password"] = password
            data["email"] = email
            return@withContext try {
                val request = service.updatePassword(data)
                if (request.isSuccessful) {
                    // A 2xx reply other than 200, such as 204, counts as failure.
                    if (request.code() == 200) {
                        val body = request.body()
                        // A null body also fails here, with an Exception whose message is null.
                        if (body?.status != MResponseStatus.SUCCESS.code)
                            MDataResult.Failure(Exception(body?.message))
                        else
                            MDataResult.Success(body.message ?: "")
                    } else
                        MDataResult.Failure(MRemoteException())
                } else
                    MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                // Network or parsing exceptions come back as Failure instead of being thrown.
                MDataResult.Failure(e)
            }
        }

    /**
     * Maps the reply exactly as updatePassword does.
     */
    suspend fun updatePasswordNew(password:String,email:String,code:String): MDataResult<String> =
        withContext(Dispatchers.IO) {
            val data = requiredParameters()
            data["dni"] = preferences.session()?.docNum.toString()
            data["password"] = password
            data["email"] = email
            data["code"] = code
            return@withContext try {
                val request = service.updatePasswordNew(data)
                if (request.isSuccessful) {
                    if (request.code() == 200) {
                        val body = request.body()
                        if (body?.status != MResponseStatus.SUCCESS.code)
                            MDataResult.Failure(Exception(body?.message))
                        else
                            MDataResult.Success(body.message ?: "")
                    } else
                        MDataResult.Failure(MRemoteException())
                } else
                    MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
}

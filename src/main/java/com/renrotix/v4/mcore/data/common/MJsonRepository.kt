/*
 * Fetches a JSON document by POSTing the session parameters plus a functionality id to a URL the
 * caller gives. The body is parsed twice with the shared Moshi instance: once as MResponse to read
 * the status, then whole into the caller's class. The outcome comes back as MDataResult, with
 * token expiry mapped to MTokenRemoteException so callers can tell it apart from other failures.
 * The Retrofit service comes lazily from the inherited secureRemote client.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.client.MRetrofitRemoteClient
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * A functionality's JSON document (MUrlEnum paths), parsed whole into the class the caller gives.
 */
class MJsonRepository : MRemoteRepository() {

    private interface EndPoints {
        @POST
        suspend fun getJson(@Url url: String, @Body body: Map<String, String>): Response<ResponseBody>
    }

    /**
     * The service is created on first use and kept, so it carries the client's URL and token as
     * they were at that moment.
     */
    private val service by lazy { secureRemote.createService(EndPoints::class.java) }

    suspend fun <T> getDataJson(functionalityId: Long, url: String, clazz: Class<T>): MDataResult<T> =
        withContext(Dispatchers.IO) {
            try {
                // The id is sent as the string field idfunctionality; for example, 42 is sent as
                // "42".
                val params = requiredSessionParameters().apply { put("idfunctionality", functionalityId.toString()) }
                val response = service.getJson(url, params)
                // A response body can be read only once, so it is kept as a string for both
                // parses.
                val json = response.body()?.string()
                val status = json?.let { MRetrofitRemoteClient.moshi.adapter(MResponse::class.java).fromJson(it) }
                when {
                    // An HTTP error, a missing body, or a body that parses to null all give an
                    // unknown-error failure.
                    !response.isSuccessful || status == null -> MDataResult.Failure(MUnKnownRemoteException())
                    status.status == MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(status.message))
                    !status.isSuccessful() -> MDataResult.Failure(MUnKnownRemoteException(status.message))
                    else -> MDataResult.Success(MRetrofitRemoteClient.moshi.adapter(clazz).fromJson(json)!!)
                }
            } catch (exception: Exception) {
                // Any exception, including a null from the final parse, is logged and returned as
                // a Failure rather than thrown to the caller.
                log.d("error : $exception")
                MDataResult.Failure(exception)
            }
        }
}

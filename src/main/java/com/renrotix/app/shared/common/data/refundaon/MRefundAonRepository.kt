/*
 * Sends a refund request through the secure remote service and turns the HTTP reply into an
 * MDataResult. saveRefund adds the refund fields to the session parameters and flattens the
 * attachments into nested maps with getParameterFile, mapParameterExtra and mapParameterValues. It
 * then posts them with MCommonEndPoint.saveRefund and maps the response status to success or
 * failure. Exceptions thrown inside the try come back as a Failure instead of propagating.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.renrotix.app.shared.common.data.MCommonEndPoint
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MRefundAonRepository : MRemoteRepository(), MRefundAonRepositoryInterface {

    /**
     * Built on first access, so the endpoint service is not created until saveRefund first runs.
     */
    private val service by lazy {
        wlSecureRemote.createService(MCommonEndPoint::class.java)
    }

    override suspend fun saveRefund(
        email: String,
        date: String,
        typeRefund: String,
        typeAttention: String,
        listDocument: List<MRefundAonAttachedItem>
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, and any Exception raised while building the parameters or
        // calling the service is returned as Failure(e).
        try {
            val params = sessionAffiliateParameters()
            params["email"] =  email
            params["date"] = date
            params["typerefund"] =  typeRefund
            params["attentiontype"] = typeAttention
            // Documents go out as maps nested three levels deep: each item, then its extras, then
            // the extras' values.
            params["documents"] = getParameterFile(listDocument)

            val response = service.saveRefund(params)
            if (response.isSuccessful) {
                // isSuccessful accepts any 2xx code, but only 200 is read as an answer; a 201 or
                // 204 falls through to a plain MRemoteException.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val body = response.body()
                    // A null body gives a null status, which lands in the else branch and produces
                    // Failure(Exception(null)).
                    when (body?.status) {
                        MResponseStatus.SUCCESS.code -> MDataResult.Success(
                            body.message.orEmpty()
                        )
                        // An expired token is reported with its own exception type, separate from
                        // other non-success statuses.
                        MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(
                            MTokenRemoteException(body.message)
                        )
                        else -> MDataResult.Failure(Exception(body?.message))
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } else {
                // Non-2xx responses carry no server message into the result.
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Builds one map per attached item with the keys the service expects, and sends a missing file
     * name or encoded content as an empty string.
     */
    private fun getParameterFile(adjunctList: List<MRefundAonAttachedItem>) : List<HashMap<String, Any?>> {
        return adjunctList.map { adjunct ->
            val params = hashMapOf<String, Any?>()
            params["parametertype"] = adjunct.parameterType
            params["parameterlabel"] = adjunct.label
            params["parametername"] = adjunct.name
            params["filename"] = adjunct.fileName.orEmpty()
            params["base64"] = adjunct.filedEncoded.orEmpty()
            params["parameterextra"] = mapParameterExtra(adjunct.parameterExtra)
            params
        }
    }

    /**
     * Uses the same keys as getParameterFile one level down, and its own parameterextra holds the
     * list built by mapParameterValues.
     */
    private fun mapParameterExtra(adjunctList: List<MRefundAonAttachedExtra>) : List<HashMap<String, Any?>> {
        return adjunctList.map { adjunct ->
            val params = hashMapOf<String, Any?>()
            params["parametertype"] = adjunct.parameterType
            params["parameterlabel"] = adjunct.label
            params["parametername"] = adjunct.name
            params["filename"] = adjunct.fileName.orEmpty()
            params["base64"] = adjunct.filedEncoded.orEmpty()
            params["parameterextra"] = mapParameterValues(adjunct.parameterExtra)
            params
        }
    }

    /**
     * The innermost level has no file keys, only the parameter descriptors plus parametervalue.
     */
    private fun mapParameterValues(adjunctList: List<MRefundAonAttachedValue>) : List<HashMap<String, Any?>> {
        return adjunctList.map { adjunct ->
            val params = hashMapOf<String, Any?>()
            params["parametertype"] = adjunct.parameterType
            params["parameterlabel"] = adjunct.label
            params["parametername"] = adjunct.name
            params["parametervalue"] = adjunct.parameterValue
            params
        }
    }

}

/*
 * Fetches refunds and submits refund claims through a remote service, turning each reply into a
 * success or failure result. The service is built once, on first use. It takes the admin remote
 * when the current plan's business location is Peru and the white-label remote otherwise, so the
 * plan seen at that moment holds for the repository's lifetime. Both calls start from the
 * session's affiliate parameters, add their own fields, and run on the IO dispatcher. Replies are
 * checked in the same order: transport success, then HTTP 200, then the body status code. Any
 * thrown exception also becomes a failure.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class MRefundRepository : MRemoteRepository() {

    private val mLog: MGlobalLog by lazy { MGlobalLog.getInstance() }

    // Peru plans go through the admin remote, all others through the white-label one
    private val service: MRefundEndPoints by lazy {
        // A null plan also falls through to the white-label remote.
        val plan = mCurrentPlan()
        if (plan != null && plan.businessIdLocation == MBusinessLocationEnum.PERU.id) {
            adminSecureRemote.createService(MRefundEndPoints::class.java)
        } else {
            wlAdminSecureRemote.createService(MRefundEndPoints::class.java)
        }
    }
    suspend fun getRefund(state: String): MDataListResult<MRefund> {
        return withContext(Dispatchers.IO){
            try {
                val params = sessionAffiliateParameters()
                params["state"] = state.toString()
                val call = service.getRefund(params)

                if(call.isSuccessful){
                    // A successful reply with a code other than 200, such as 201 or 204, still
                    // ends as a failure with MRemoteException.
                    if(call.code() == HttpURLConnection.HTTP_OK) {
                        val body = call.body()

                        // A null body gives a null status, which matches neither code and lands in
                        // the else branch with a null message.
                        when(body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // A null data list yields an empty success rather than a failure.
                                val refundList = body.data?.map { it.toRefund() } ?: emptyList()
                                MDataListResult.Success(refundList)
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                // Token expiry is reported with MTokenRemoteException instead of a
                                // plain Exception, keeping it apart from other server-side errors.
                                MDataListResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                MDataListResult.Failure(Exception(body?.message))
                            }
                        }
                    }else{ MDataListResult.Failure(MRemoteException()) }
                }else{ MDataListResult.Failure(MRemoteException()) }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
    }
    /**
     * Extras default to an empty list and are sent as given, next to the documents built from
     * listDocument.
     */
    suspend fun saveRefund(email: String,
                           city: String,
                           coverageType: String,
                           attentionType: String,
                           date: String,
                           listDocument:List<MRefundParameterItems>,
                           extras: MutableList<HashMap<String, Any?>> = mutableListOf<HashMap<String, Any?>>()
    ): MDataResult<String> {
        return withContext(Dispatchers.IO){
            try {
                val params = sessionAffiliateParameters()
                params["email"] = email
                params["city"] = city
                params["date"] = date
                params["coveragetype"] = coverageType
                params["attentiontype"] = attentionType
                // Documents go out as a list of maps built by getParameterFile, one map for each
                // attachment.
                params["documents"] = getParameterFile(listDocument)
                params["extras"] = extras

                mLog.d("raw[documents]:  ${params["documents"]}")

                val call = service.saveRefund(params)

                if(call.isSuccessful){
                    if(call.code() == HttpURLConnection.HTTP_OK) {
                        val body = call.body()

                        when(body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                               // A success with no message still succeeds, carrying an empty
                               // string.
                               body.message?.let { message ->
                                    MDataResult.Success(message)
                                } ?: MDataResult.Success("")
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(body?.message))
                            }
                        }
                    }else{ MDataResult.Failure(MRemoteException()) }
                }else{ MDataResult.Failure(MRemoteException()) }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Builds one map for each attachment with the keys parameterlabel, parametername, filename and
     * base64, keeping the input order. A null file name or null encoded content becomes an empty
     * string, and an empty input gives an empty list.
     */
    private fun getParameterFile(adjunctList: List<MRefundParameterItems>): MutableList<HashMap<String, Any?>> {
        val attachedFiles: MutableList<HashMap<String, Any?>> = mutableListOf()

        for (items in adjunctList) {
            val attached = HashMap<String, Any?>()
            attached["parameterlabel"] = items.label
            attached["parametername"] = items.name
            attached["filename"] = items.fileName ?: ""
            attached["base64"] = items.filedEncoded ?: ""
            attachedFiles.add(attached)
        }
        return attachedFiles
    }
}

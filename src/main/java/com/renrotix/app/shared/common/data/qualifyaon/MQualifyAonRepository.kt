/*
 * Fetches, checks and submits a survey against an external endpoint, running each call on
 * Dispatchers.IO and wrapping its outcome in MDataResult. Each call starts from
 * requiredSessionParameters, adds plan fields where needed, and sends the map through one lazily
 * created MCommonEndPoint service. Every reply goes through the same ladder. An HTTP 200 whose
 * body status is SUCCESS becomes Success, and TOKEN_EXPIRED becomes an MTokenRemoteException
 * failure. Any other status fails with the server message, and a non-200 reply fails with
 * MRemoteException. A thrown Exception is caught and returned as a Failure rather than
 * propagating.
 */
package com.renrotix.app.shared.common.data.qualifyaon

import com.renrotix.app.shared.common.data.MCommonEndPoint
import com.renrotix.app.shared.common.data.URLEnum
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.HttpURLConnection

class MQualifyAonRepository : MRemoteRepository() {

    /**
     * Runs at construction, so urlExternal is already set before the lazy service is first created
     * during a call.
     */
    init {
        urlExternal = URLEnum.RENROTIX_AON_URL.url
    }

    /**
     * Created on first use, then reused by all three calls.
     */
    private val service: MCommonEndPoint by lazy {
        secureRemoteExternal.createService(MCommonEndPoint::class.java)
    }

    suspend fun getSurvey(): MDataResult<MQualifyAon> = withContext(Dispatchers.IO) {
        return@withContext try {
            // params is written to below, so requiredSessionParameters must return a mutable map.
            val params = requiredSessionParameters()
            params["idinsurancecarrier"] = mCurrentPlan()?.insurerId.toString()
            // If there is no plan or the plan has no image, an empty logo value is sent.
            params["logo_insurancecarrier"] = mCurrentPlan()?.img ?: ""
            val response: Response<MObjectResponse<MQualifyAonDTO>> = service.getSurveyQualifyAon(params)
            // The success path needs both checks: isSuccessful accepts any 2xx status, but only a
            // 200 reaches the body. For example, a 204 falls through to MRemoteException.
            if (response.isSuccessful) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val objResponse: MObjectResponse<MQualifyAonDTO>? = response.body()
                    val status = objResponse?.status
                    // A missing body has no status and is reported as a plain failure
                    when (status) {
                        MResponseStatus.SUCCESS.code -> {
                            // data is null when the body has no payload.
                            val data = objResponse?.data?.toQualifyAon()
                            // The server message is copied here because toQualifyAon leaves it
                            // blank; when data is null, this assignment is skipped.
                            data?.message = objResponse?.message ?: ""
                            // With no payload, the result is MQualifyAon() with numberQuestions
                            // and switch at -1 and an empty message, so isValidate is false.
                            return@withContext MDataResult.Success(data ?: MQualifyAon())
                        }
                        // An expired session is reported as MTokenRemoteException, which differs
                        // from the plain Exception used for other statuses.
                        MResponseStatus.TOKEN_EXPIRED.code -> return@withContext MDataResult.Failure(MTokenRemoteException(objResponse?.message))
                        else -> return@withContext MDataResult.Failure(Exception(objResponse?.message))
                    }
                }
            }
            // Reached when the reply is not a 2xx, or is a 2xx other than 200.
            return@withContext MDataResult.Failure(MRemoteException())
        } catch (e: java.lang.Exception) {
            return@withContext MDataResult.Failure(e)
        }

    }

    /**
     * Follows the same flow as getSurvey, but sends only the session parameters and maps the
     * payload with toValidate.
     */
    suspend fun getValidateSurvey(): MDataResult<MQualifyAonValidate> =
            withContext(Dispatchers.IO) {
                return@withContext try {
                    val params = requiredSessionParameters()
                    val response: Response<MObjectResponse<MQualifyAonValidateDTO>> =
                            service.getValidateSurveyQualifyAon(params)
                    if (response.isSuccessful) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            val objResponse: MObjectResponse<MQualifyAonValidateDTO>? = response.body()
                            val status = objResponse?.status
                            when (status) {
                                MResponseStatus.SUCCESS.code -> {
                                    // Unlike getSurvey, the fallback is applied before the message
                                    // is set, so an empty payload still carries the server
                                    // message.
                                    val data =
                                            objResponse?.data?.toValidate()
                                                    ?: MQualifyAonValidate()
                                    data.message = objResponse?.message ?: ""
                                    return@withContext MDataResult.Success(
                                            data
                                    )
                                }
                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(
                                            MTokenRemoteException(
                                                    objResponse?.message
                                            )
                                    )
                                }
                                else -> return@withContext MDataResult.Failure(
                                        Exception(objResponse?.message)
                                )
                            }
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                } catch (e: java.lang.Exception) {
                    return@withContext MDataResult.Failure(e)
                }
            }

    /**
     * answers may be null or contain null maps; either way, they are stored under the data key
     * unchanged.
     */
    suspend fun saveSurvey(answers: List<Map<String, Any?>?>?): MDataResult<String> =
            withContext(Dispatchers.IO) {
                return@withContext try {
                    // Copies the session parameters into a new map whose values may be of any
                    // type, so the answers list can sit next to them.
                    val params = HashMap<String, Any?>()
                    params.putAll(requiredSessionParameters())
                    params["idinsurancecarrier"] = mCurrentPlan()?.insurerId.toString()
                    params["data"] = answers
                    val response: Response<MObjectResponse<String>> = service.saveSurveyQualifyAon(params)
                    if (response.isSuccessful) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            val objResponse: MObjectResponse<String>? = response.body()
                            val status = objResponse?.status
                            when (status) {
                                MResponseStatus.SUCCESS.code -> {
                                    // A SUCCESS status with null data still counts as success and
                                    // returns an empty string.
                                    return@withContext MDataResult.Success(
                                            objResponse?.data ?: ""
                                    )
                                }
                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(
                                            MTokenRemoteException(
                                                    objResponse?.message
                                            )
                                    )
                                }
                                else -> return@withContext MDataResult.Failure(
                                        Exception(objResponse?.message)
                                )
                            }
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                } catch (e: java.lang.Exception) {
                    return@withContext MDataResult.Failure(e)
                }
            }
}

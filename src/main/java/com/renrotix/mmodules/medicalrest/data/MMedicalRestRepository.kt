/*
 * Sends and reads medical rest records for the session affiliate through a remote service. Each
 * public call starts from the map returned by sessionAffiliateParameters(), adds its own keys, and
 * calls the service on the IO dispatcher. The reply is turned into an MDataResult or
 * MDataListResult, and exceptions thrown inside the try block become Failure values. Saving also
 * packs attached documents into a list of maps. Listing delegates response handling to
 * processDataResponse, while saving and the detail lookup check the HTTP status and body status
 * themselves.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MMedicalRestRepository : MRemoteRepository() {

    private val mLog: MGlobalLog by lazy { MGlobalLog.getInstance() }

    /**
     * The service is created lazily, so the plan's business location is read only on first use,
     * and later plan changes keep the same remote. A null current plan fails the comparison and
     * selects wlAdminSecureRemote.
     */
    private val service: MMedicalRestEndPoints by lazy {
        if (mCurrentPlan()?.businessIdLocation == MBusinessLocationEnum.PERU.id) {
            adminSecureRemote.createService(MMedicalRestEndPoints::class.java)
        } else {
            wlAdminSecureRemote.createService(MMedicalRestEndPoints::class.java)
        }
    }

    suspend fun saveMedicalRest(
        dateStar: String,
        dateEnd: String,
        diagnosis: String,
        medicalCenter: String,
        doctor: String,
        email: String,
        phone: String,
        listDocument: List<MMedicalRestParameterItem>
    ): MDataResult<String> {
        // All work, including building parameters, runs inside the try block, so any exception
        // during the request reaches the caller as MDataResult.Failure rather than being thrown.
        return withContext(Dispatchers.IO) {
            try {
                val parameters = sessionAffiliateParameters()
                parameters["inidate"] = dateStar
                parameters["enddate"] = dateEnd
                parameters["diagnosis"] = diagnosis
                parameters["supplier"] = medicalCenter
                parameters["doctor"] = doctor
                parameters["email"] = email
                parameters["phone"] = phone
                // The documents entry is a list of maps, one per attachment, in the same order as
                // listDocument.
                val documentParameter = getParameterFile(listDocument)
                parameters["documents"] = documentParameter
                mLog.d("raw[documents]:  ${parameters["documents"]}")
                val response = service.saveMedicalRest(parameters)
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only 200 reads the body, so a 201 or
                    // 204 reply still ends as MRemoteException.
                    if (response.code() == 200) {
                        val objectResponse = response.body()
                        // A null body gives a null status, which falls through to the else branch,
                        // so the failure carries an Exception with a null message.
                        when (objectResponse?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // The server message becomes the success value, and a missing
                                // message becomes an empty string.
                                MDataResult.Success(objectResponse.message ?: "")
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(objectResponse.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(objectResponse?.message))
                            }
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                val message = "exception $exception \n ${exception.message}"
                mLog.d(message)
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Builds one map per item with four fixed keys. A null fileName or filedEncoded is sent as an
     * empty string, and an empty input list yields an empty list.
     */
    private fun getParameterFile(adjunctList: List<MMedicalRestParameterItem>): List<HashMap<String, Any>> {
        val listFile = arrayListOf<HashMap<String, Any>>()
        for (fileItem in adjunctList) {
            val fileParameters = HashMap<String, Any>()
            fileParameters["parameterlabel"] = fileItem.label
            fileParameters["parametername"] = fileItem.name
            fileParameters["filename"] = fileItem.fileName ?: ""
            fileParameters["base64"] = fileItem.filedEncoded ?: ""
            listFile.add(fileParameters)
        }
        return listFile
    }

    suspend fun getMedicalRest(): MDataListResult<MMedicalRest> {
        return withContext(Dispatchers.IO) {
            // Unlike the other two calls, parameters are built before the try block, so an
            // exception from sessionAffiliateParameters() propagates to the caller instead of
            // becoming a Failure.
            val parameters = sessionAffiliateParameters()
            parameters["state"] = -1
            try {
                // A failure from processDataResponse is passed on with its original exception. On
                // success, each returned item is converted with toMedicalRest, keeping the list
                // order.
                val result = service.getMedicalRest(parameters).processDataResponse()
                when (result) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(result.data.map { it.toMedicalRest() })
                    }
                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(result.e)
                    }
                }
            } catch (exception: Exception) {
                val message = "exception $exception \n ${exception.message}"
                mLog.d(message)
                MDataListResult.Failure(exception)
            }
        }
    }

    suspend fun getDetailMedicalRest(idMedicalRest: Long): MDataResult<MMedicalRest> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = sessionAffiliateParameters()
                // The record id is the only key added to the session parameters for the detail
                // request.
                parameters["idmedicalrest"] = idMedicalRest
                val response = service.getDetailMedicalRest(parameters)
                if (response.isSuccessful) {
                    // Status handling mirrors saveMedicalRest: non-200 codes become
                    // MRemoteException, and an expired token becomes MTokenRemoteException with
                    // the server message.
                    if (response.code() == 200) {
                        val objectResponse = response.body()
                        when (objectResponse?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // A body whose data is missing still yields Success, carrying an
                                // empty MMedicalRest rather than a failure.
                                val objectDTO = objectResponse.data
                                val objectAffiliateAdjunct = objectDTO?.toMedicalRest() ?: MMedicalRest()
                                MDataResult.Success(objectAffiliateAdjunct)
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(objectResponse.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(objectResponse?.message))
                            }
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                val message = "exception $exception \n ${exception.message}"
                mLog.d(message)
                MDataResult.Failure(exception)
            }
        }
    }
}

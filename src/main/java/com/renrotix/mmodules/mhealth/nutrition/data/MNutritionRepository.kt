/*
 * Fetches, creates and deletes the logged-in user's nutritional diagnoses through a remote
 * service, running each call on the IO dispatcher and returning a success or failure result
 * instead of throwing. Every request starts from the session parameters that the base repository
 * supplies, and save and delete add their own fields to them. Save and delete check, in order,
 * HTTP success, an exact 200 code and the body status, and an expired token becomes an
 * MTokenRemoteException.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MNutritionRepository : MRemoteRepository() {

    /**
     * The service is built on first use from secureRemote and then reused by all three calls.
     */
    private val service by lazy { secureRemote.createService(MNutritionEndPoints::class.java) }

    /**
     * Obtener diagnostico nutritional de un usuario logueado
     */
    suspend fun getNutritionalDiagnosis(): MDataListResult<MNutritionalDiagnosis> =
        withContext(Dispatchers.IO) {
            // This line is outside the try, so an exception while building the session parameters
            // reaches the caller instead of becoming a Failure.
            val params = requiredSessionParameters()
            try {
                when (val result = service.getNutritionalDiagnosis(params).processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(
                        result.data.map {
                            // The list is ordered newest first by id, so ids 3, 7, 5 come back as
                            // 7, 5, 3.
                            it.toNutritionalDiagnosis()
                        }.sortedByDescending { nd -> nd.id }
                    )
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Any exception from the request or from mapping the items becomes a Failure.
                MDataListResult.Failure(e)
            }
        }

    /**
     * Realizar un diagnostico nutrional a un usuario logueado
     */
    suspend fun saveNutritionalDiagnosis(
        weight: String,
        height: String,
        gender: String,
        date: String
    ): MDataResult<MNutritionalDiagnosis> = withContext(Dispatchers.IO) {
        try {
            // The fields go nested under "data", and the date is sent under the key "createdat".
            val model = linkedMapOf(
                "weight" to weight,
                "height" to height,
                "gender" to gender,
                "createdat" to date
            )
            val params = linkedMapOf<String, Any>()
            params.putAll(requiredSessionParameters())
            params["data"] = model
            val response = service.saveNutritionalDiagnosis(params)
            if (response.isSuccessful) {
                // isSuccessful accepts any 2xx code, but only exactly 200 is read, so a 201 or 204
                // ends as an MRemoteException.
                if (response.code() == 200) {
                    val body = response.body()
                    if (body?.status == MResponseStatus.SUCCESS.code) {
                        // A success body without data yields the placeholder diagnosis with id -1
                        // rather than a failure.
                        MDataResult.Success(body.data?.toNutritionalDiagnosis() ?: MNutritionalDiagnosis())
                    } else if (body?.status == MResponseStatus.TOKEN_EXPIRED.code) {
                        MDataResult.Failure(MTokenRemoteException(body.message))
                    } else {
                        // This branch covers other statuses and a null body; with a null body the
                        // message is null too.
                        MDataResult.Failure(Exception(body?.message))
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

    /**
     * Eliminar el diagnostico nutricional #id
     */
    suspend fun deleteNutritionalDiagnosis(id: Long): MDataResult<String> = withContext(Dispatchers.IO){
        try {
            val params = requiredSessionParameters()
            // The id is added as text to the session parameter map itself.
            params["id"] = id.toString()
            val response = service.deleteNutritionalDiagnosis(params)
            if(response.isSuccessful){
                if(response.code() == 200) {
                    val body = response.body()
                    if(body?.status == MResponseStatus.SUCCESS.code)
                        // A missing message gives an empty string.
                        MDataResult.Success(body.message ?: "")
                    else if(body?.status == MResponseStatus.TOKEN_EXPIRED.code)
                        MDataResult.Failure(MTokenRemoteException(body.message))
                    else
                        MDataResult.Failure(Exception(body?.message))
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

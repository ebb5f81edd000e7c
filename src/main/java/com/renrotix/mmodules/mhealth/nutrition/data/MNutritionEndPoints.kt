/*
 * Declares Retrofit suspend calls that save, fetch and delete nutritional-diagnosis records. Each
 * posts an untyped request body and returns the full Response, so callers can check the HTTP
 * status before reading the body.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MNutritionEndPoints {
    @POST("services/public/api/send_formhealth")
    suspend fun saveNutritionalDiagnosis(
        @Body raw: Any
    ) : Response<MObjectResponse<MNutritionalDiagnosisDTO>>

    /**
     * Fetching wraps its result in MDataResponse, while saving and deleting use MObjectResponse.
     */
    @POST("services/public/api/get_recordshealth")
    suspend fun getNutritionalDiagnosis(
        @Body raw: Any
    ) : Response<MDataResponse<MNutritionalDiagnosisDTO>>

    @POST("services/public/api/delete_recordhealth")
    suspend fun deleteNutritionalDiagnosis(
        @Body raw: Any
    ) : Response<MObjectResponse<Any>>
}

/*
 * Declares Retrofit suspend calls that POST a string map as the JSON body, returning either a
 * filtered doctor list or one doctor's details.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MDoctorEndPoints {

    /**
     * Because the result is a Response, HTTP error codes do not throw, so callers must check
     * isSuccessful.
     */
    @POST("services/public/api/get_doctor_filer")
    suspend fun getDoctors(
        @Body raw: Map<String, String>
    ): Response<MDataResponse<MDoctorDTO>>


    @POST("services/public/api/get_doctor_detail")
    suspend fun getDoctorDetail(
        @Body raw: Map<String, String>
    ): Response<MObjectResponse<MDoctorDTO>>
}

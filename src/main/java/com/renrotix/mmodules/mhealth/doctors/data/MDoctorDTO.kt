package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MDoctor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MDoctorDTO(
    @Json(name = "iddoctor") val idDoctor: Long? = -1,
    @Json(name = "idspecialty") val idSpecialty: Long? = -1,
    val specialty: String? = "",
    @Json(name = "lastname") val lastName: String? = "",
    val name: String? = "",
    val photo: String? = "",
    @Json(name = "birthdate") val birthDate: String? = "",
    val phone: String? = "",
    val email: String? = "",
    val address: String? = "",
    val gender: String? = "",
    val rate: String? = "",
    val cmp: String? = "",
    val id: String? = "",
    @Json(name = "typeid") val typeId: String? = "",
    val ratings: Int? = 0,
    @Json(name = "clinic") val healthCenters: List<MHealthCenterDTO>? = listOf(),
    val comments: List<MCommentDTO>? = listOf(),
    @Json(name = "countcomments") val countComments: Int? = 0,
    @Json(name = "doctorshedules") val doctorSchedules: List<MDoctorSchedulesDTO>? = listOf(),
    @Json(name = "ratingaffiliate") val ratingAffiliate: Int? = -1
) {
    /**
     * Arguments are passed by position, so their order must match MDoctor's constructor. There,
     * countComments and ratingAffiliate come before the schedules, unlike the field order here.
     */
    fun toDoctor() = MDoctor(
        idDoctor ?: -1, idSpecialty ?: -1, specialty ?: "", lastName ?: "", name ?: "",
        photo ?: "", birthDate ?: "", phone ?: "", email ?: "", address ?: "", gender ?: "",
        rate ?: "", cmp ?: "", id ?: "", typeId ?: "", ratings ?: 0, healthCenters?.map {
            // Each nested DTO maps itself, and a null list becomes an empty list rather than null.
            it.toHealthCenter()
        } ?: listOf(),
        comments?.map {
            it.toComment()
        } ?: listOf(), countComments ?: 0, ratingAffiliate ?: -1,
        doctorSchedules?.map {
            it.toDoctorSchedules()
        } ?: listOf()

    )
}

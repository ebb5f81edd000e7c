/*
 * Holds one doctor's profile with nested health centers, comments and per-supplier schedules;
 * ratings, comments and the affiliate rating stay mutable.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MDoctor(
    val idDoctor: Long,
    val idSpecialty: Long,
    val specialty: String,
    val lastName: String,
    val name: String,
    val photo: String,
    val birthDate: String,
    val phone: String,
    val email: String,
    val address: String,
    val gender: String,
    val rate: String,
    val cmp: String,
    val id: String,
    val typeId: String,
    var ratings: Int,
    val healthCenters: List<MHealthCenter>,
    var comments: List<MComment>,
    var countComments: Int,
    var ratingAffiliate: Int,
    val doctorSchedules: List<MDoctorSchedules>
) : Serializable {
    /**
     * Empty default: ids -1, strings and lists empty, ratingAffiliate -1, so isLikeAffiliate
     * starts false.
     */
    constructor() : this(
        -1L, -1L, "", "", "", "", "", "", "", "", "", "", "", "", "",
        0, listOf(), listOf(), 0, -1, listOf()
    )

    /**
     * Only the value 1 counts as liked.
     */
    val isLikeAffiliate: Boolean
        get() = ratingAffiliate == 1
}

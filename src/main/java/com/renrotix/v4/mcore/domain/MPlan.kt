/*
 * Serializable plan record that links insurer, company and broker data. Its no-argument
 * constructor yields a placeholder.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * dateStart and dateEnd are plain strings and are not parsed here.
 */
data class MPlan(
    val id: Long,
    val plan: String,
    val insurerId: Long,
    val insurer: String,
    val img: String,
    val emergencyNumber: String,
    val companyId: Long,
    val company: String,
    val idBroker: Long,
    val brokerImg: String,
    val companyImg: String,
    val companyColor: String,
    val dateStart: String,
    val dateEnd: String,
    val businessIdLocation: Int
) : Serializable {
    /**
     * The one unnamed argument fills the sixth slot, emergencyNumber, so it must stay in that
     * position. The ids and businessIdLocation get -1.
     */
    constructor() : this(
        id = -1L,
        plan = "",
        insurerId = -1L,
        insurer = "",
        img = "",
        "",
        companyId = -1L,
        company = "",
        idBroker = -1L,
        brokerImg = "",
        companyImg = "",
        companyColor = "",
        dateStart = "",
        dateEnd = "",
        businessIdLocation = -1,
    )
}

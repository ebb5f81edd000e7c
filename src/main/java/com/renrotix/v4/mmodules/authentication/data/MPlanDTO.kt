/*
 * Holds a plan record read from JSON through Moshi, where each @Json name binds a lowercase key to
 * its property, and converts it into the domain MPlan via toMPlan. Every property is nullable, so
 * the conversion is where absent values get replaced.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MPlan
import com.squareup.moshi.Json

/**
 * Ids default to 0 and idBusinessLocation to -1 when left out of the constructor, while toMPlan
 * maps a null id to -1, so a DTO built without idplan gives id 0 but idplan = null gives -1.
 */
data class MPlanDTO(
    @Json(name = "idplan")
    val idplan: Long? = 0,
    @Json(name = "plan")
    val plan: String? = "",
    @Json(name = "idinsurancecarrier")
    val idInsuranceCarrier: Long? = 0,
    @Json(name = "insurancecarrier")
    val insuranceCarrier: String? = "",
    @Json(name = "img")
    val img: String? = "",
    @Json(name = "emergencyphone")
    val emergencyPhone: String? = "",
    @Json(name = "idbusiness")
    val idBusiness: Long? = 0,
    @Json(name = "business")
    val business: String? = "",
    @Json(name = "idbroker")
    val idBroker: Long? = 0,
    @Json(name = "broker_img")
    val brokerImg: String? = "",
    @Json(name = "business_img")
    val businessImg: String? = "",
    @Json(name = "business_color")
    val businessColor: String? = "",
    @Json(name = "inidate")
    val iniDate: String? = "",
    @Json(name = "findate")
    val finDate: String? = "",
    @Json(name = "idbusinesslocation")
    val idBusinessLocation: Int? = -1
) {
    fun toMPlan(): MPlan {
        // Null strings become "" and null numbers become -1; the toLong and toInt calls keep
        // values unchanged because the types already match.
        return MPlan(
            id = idplan?.toLong() ?: -1L,
            plan = plan ?: "",
            insurerId = idInsuranceCarrier?.toLong() ?: -1L,
            insurer = insuranceCarrier ?: "",
            img = img ?: "",
            emergencyNumber = emergencyPhone ?: "",
            companyId = idBusiness?.toLong() ?: -1,
            company = business ?: "",
            idBroker = idBroker?.toLong() ?: -1,
            brokerImg = brokerImg ?: "",
            companyImg = businessImg ?: "",
            companyColor = businessColor ?: "",
            dateStart = iniDate ?: "",
            dateEnd = finDate ?: "",
            businessIdLocation = idBusinessLocation?.toInt() ?: -1
        )
    }
}

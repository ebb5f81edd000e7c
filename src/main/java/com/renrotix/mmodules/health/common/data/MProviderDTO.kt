/*
 * Describes a provider record decoded by Moshi, whose @Json names map the server's lowercase keys
 * onto camelCase properties. Every field is nullable, and toProvider turns the record into the
 * domain MProvider with non-null defaults.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's JSON adapter at compile time rather than through
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class MProviderDTO(
    @Json(name = "idsupplier") val idSupplier: Long?,
    @Json(name = "idsuppliertype") val idSupplierType: Long?,
    @Json(name = "supplier") val supplier: String?,
    @Json(name = "clinic") val clinic: String?,
    val address: String?,
    val phone: String?,
    val url: String?,
    @Json(name = "idlocation") val idLocation: Long?,
    val latitude: String?,
    val longitude: String?,
    val logo: String?,
    val ratings: Int?,
    val rating: Int?,
    @Json(name = "startschedule") val startSchedule: String? = null,
    @Json(name = "endschedule") val endSchedule: String? = null,
    val locations: String?,
    val coverages: List<MCoverageDTO>?,
    val image: String?,
    @Json(name = "countcomments") val countComments: Int?,
    @Json(name = "ratingaffiliate") val ratingAffiliate: Int?,
    val price: String?,
    val currency: String?,
) {
    /**
     * Each null is replaced with a fallback: -1 for the three ids, 0 for the counts and ratings,
     * and an empty string for text. A null coverages list becomes empty, and each MCoverageDTO
     * goes through toCoverage. The DTO has no distance field, so distance is always 0.0. For
     * example, a record with only supplier set gives idSupplier -1, rating 0 and no coverages.
     */
    fun toProvider() = MProvider(
            idSupplier = idSupplier ?: -1L,
            idSupplierType = idSupplierType ?: -1L,
            supplier = supplier.orEmpty(),
            clinic = clinic.orEmpty(),
            address = address.orEmpty(),
            phone = phone.orEmpty(),
            url = url.orEmpty(),
            idLocation = idLocation ?: -1L,
            latitude = latitude.orEmpty(),
            longitude = longitude.orEmpty(),
            logo = logo.orEmpty(),
            startSchedule = startSchedule.orEmpty(),
            endSchedule = endSchedule.orEmpty(),
            distance = 0.0,
            ratings = ratings ?: 0,
            rating = rating ?: 0,
            locations = locations.orEmpty(),
            coverages = coverages?.map { it.toCoverage() }.orEmpty(),
            image = image.orEmpty(),
            countComments = countComments ?: 0,
            ratingAffiliate = ratingAffiliate ?: 0,
            price = price.orEmpty(),
            currency = currency.orEmpty(),
        )
}

/*
 * Holds one provider listing with its contact, location, schedule, rating and coverage data. It
 * also turns raw price and currency codes into display text, and priceFormat uses currencySymbol
 * for plain amounts.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Implements Serializable, so each field's runtime value, including every MCoverage in coverages,
 * must itself be serializable when an instance is written out.
 */
data class MProvider(
    val idSupplier: Long,
    val idSupplierType: Long,
    val supplier: String,
    val clinic: String,
    val address: String,
    val phone: String,
    val url: String,
    val idLocation: Long,
    val latitude: String,
    val longitude: String,
    val logo: String,
    val startSchedule: String,
    val endSchedule: String,
    val distance: Double,
    val ratings: Int,
    val rating: Int,
    val locations: String,
    val coverages: List<MCoverage>,
    val image: String,
    val countComments: Int,
    val ratingAffiliate: Int,
    val price: String,
    val currency: String,
) : Serializable {
    /**
     * No-argument constructor: ids become -1, distance, counts and ratings become 0, text fields
     * become empty and coverages becomes an empty list.
     */
    constructor() : this(
        -1L,
        -1,
        "",
        "",
        "",
        "",
        "",
        -1,
        "",
        "",
        "",
        "",
        "",
        0.0,
        0,
        0,
        "",
        listOf(),
        "",
        0,
        0,
        "",
        "",
    )

    /**
     * True only when ratingAffiliate is exactly 1. The default 0, or any other value, gives false.
     */
    fun isLikeAffiliate() = ratingAffiliate == 1

    // Special price codes map to labels; any other value is an amount shown with its currency symbol.
    fun priceFormat() = when (price) {
        "0" -> "Sin copago"
        "1" -> "Tarifa con descuento"
        "2" -> "Con deducible"
        "3" -> "Sin deducible"
        "-1" -> "1 día de hab."
        else -> "${currencySymbol()} $price"
    }

    // Currency codes: "0" sol, "1" dollar, "2" euro.
    fun currencySymbol() = when (currency) {
        "0" -> "S/"
        "1" -> "$"
        "2" -> "€"
        else -> ""
    }
}

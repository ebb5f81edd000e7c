/*
 * Models one affiliate record as an immutable value object.
 */
package com.renrotix.app.shared.common.data.affiliate

import java.io.Serializable

/**
 * Every field defaults to -1 or an empty string, so an instance can be built with no arguments,
 * and Serializable lets it pass through Java serialization.
 */
data class MAffiliateAon(
    val affiliateInfoId: Long = -1,
    val affiliateId: Long = -1,
    val businessId: Long = -1,
    val name: String = "",
    val lastname1: String = "",
    val lastname2: String = "",
    val email: String = "",
    val plan: String = "",
    val relationship: String = "",
    val myCard: String = "",
    val nameCard: String = "",
    val certificateNumber: String = "",
    val state: Long = -1,
    val created_at: String = "",
    val updated_at: String = ""
): Serializable

/*
 * Serializable pairing of a company id (default -1) with its item list.
 */
package com.renrotix.mmodules.communicated.data

import java.io.Serializable

data class MCommunicatedAll(
    val companyId : Long = -1,
    val communicated : List<MCommunicated> = listOf()
) : Serializable

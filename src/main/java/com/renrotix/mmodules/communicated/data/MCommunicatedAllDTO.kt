/*
 * Moshi-parsed form of one business's items, which toCommunicatedAll turns into MCommunicatedAll.
 */
package com.renrotix.mmodules.communicated.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCommunicatedAllDTO(
    val id_business : Long? = -1,
    val business : List<MCommunicatedDTO>? = listOf()
) {
    /**
     * A null id becomes -1 and a null list becomes empty, so the result holds no nulls.
     */
    fun toCommunicatedAll() = MCommunicatedAll(
        id_business ?: -1,
        business?.map {
            it.toCommunicated()
        } ?: listOf()
    )
}

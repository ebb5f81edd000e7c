/*
 * JSON form of an attachment group that Moshi reads with a generated adapter; toAttached turns it
 * into the serializable model.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MRefundAonAttachedDTO(
        val title: String? = "",
        val items: List<MRefundAonAttachedItemDTO>? = emptyList()
) {
    /**
     * A null title becomes an empty string and a null item list becomes an empty list, and each
     * item is converted with toAttachedItem.
     */
    fun toAttached() = MRefundAonAttached(
            title = title.orEmpty(),
            items = items?.map { it.toAttachedItem() } ?: emptyList()
    )
}

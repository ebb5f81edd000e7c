/*
 * Describes a comment as it arrives in JSON, read by a Moshi-generated adapter, where any field
 * may be missing or null; toComment turns it into the non-null MComment.
 */
package com.renrotix.mmodules.health.common.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCommentDTO(
    @Json(name = "idcomment")
    val idComment: Long?,
    @Json(name = "idowner")
    val idOwner: Long?,
    val commentary: String?,
    val name: String?,
    val type: Int?,
    @Json(name = "iddoctor")
    val idDoctor: String?,
    @Json(name = "idsupplier")
    val idSupplier: Long?,
    @Json(name = "idaffiliate")
    val idAffiliate: String?
) {
    /**
     * Each null field gets the same default as MComment's empty constructor, so a payload without
     * idowner gives idOwner -1 and a missing name gives "".
     */
    fun toComment(): MComment {
        return MComment(
            idComment = idComment ?: -1,
            idOwner = idOwner ?: -1,
            commentary = commentary ?: "",
            name = name ?: "",
            type = type ?: -1,
            idDoctor = idDoctor ?: "",
            idSupplier = idSupplier ?: -1,
            idAffiliate = idAffiliate ?: ""
        )
    }
}

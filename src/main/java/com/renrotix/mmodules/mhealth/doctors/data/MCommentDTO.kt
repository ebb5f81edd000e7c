/*
 * Holds one comment parsed from JSON by Moshi, with every field nullable, and turns it into the
 * domain MComment.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MComment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MCommentDTO(
    @Json(name = "idcomment") val idComment: Long?,
    @Json(name = "idowner") val idOwner: Long?,
    val commentary: String?,
    val name: String?,
    val type: Int?,
    @Json(name = "iddoctor") val idDoctor: String?,
    @Json(name = "idsupplier") val idSupplier: String?,
    @Json(name = "idaffiliate") val idAffiliate: String?
) : Serializable {

    /**
     * Each missing value gets a default: ids and type become -1 and text fields become empty. For
     * example, a null idcomment yields idComment -1.
     */
    fun toComment() = MComment(
        idComment ?: -1, idOwner ?: -1, commentary ?: "", name ?: "", type ?: -1, idDoctor ?: "",
        idSupplier ?: "", idAffiliate ?: ""
    )
}

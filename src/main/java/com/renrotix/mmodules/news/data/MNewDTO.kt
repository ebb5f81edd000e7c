/*
 * Holds one news item as received from the remote service, with every field nullable, and turns it
 * into the non-null MNew model by putting a default in place of each missing value.
 */
package com.renrotix.mmodules.news.data

data class MNewDTO(
    val idnews: Int?,
    val idnewscategory: Int?,
    val tittle: String?,
    val subtittle: String?,
    val content: String?,
    val image: String?,
    val imgpreview: String?,
    val state: Int?,
    val likes: Int?,
    val views: Int?,
    val created_at: String?,
    val like: Int?,
    val category: String?
){
    constructor() : this(-1, -1, "", "", "", "", "", -1, 0, 0, "", -1, "")

    /**
     * These defaults match the no-argument constructor, so a DTO built with it and one parsed with
     * every field absent map to the same MNew.
     */
    fun toMNew(): MNew{
        return MNew(
            idNews = idnews ?: -1,
            idNewsCategory = idnewscategory ?: -1,
            tittle = tittle ?: "",
            subTittle = subtittle ?: "",
            content = content ?: "",
            image = image ?: "",
            imgPreview = imgpreview ?: "",
            state = state ?: -1,
            likes = likes ?: 0,
            views = views ?: 0,
            created_at = created_at ?: "",
            like = like ?: -1,
            category = category ?: ""
        )
    }
}

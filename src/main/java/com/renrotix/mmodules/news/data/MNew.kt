/*
 * Serializable news item with mutable likes, views, like and category. isLikeAffiliate treats like
 * as a flag where only 1 means liked.
 */
package com.renrotix.mmodules.news.data

import java.io.Serializable

data class MNew(
    val idNews: Int,
    val idNewsCategory: Int,
    val tittle: String,
    val subTittle: String,
    val content: String,
    val image: String,
    val imgPreview: String,
    val state: Int,
    var likes: Int,
    var views: Int,
    val created_at: String,
    var like: Int,
    var category: String
): Serializable {
    constructor(): this(-1, -1, "", "", "", "", "", -1,0, 0, "", -1, "")

    fun isLikeAffiliate(): Boolean = like == 1

}

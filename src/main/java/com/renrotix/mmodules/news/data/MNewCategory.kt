/*
 * Serializable news category whose no-argument constructor uses -1 for numbers and an empty title.
 */
package com.renrotix.mmodules.news.data

import java.io.Serializable

data class MNewCategory(
    val idNewsCategory: Int,
    val idBusiness: Int,
    val idParent: Int,
    val title: String,
    val state: Int
): Serializable {
    constructor(): this(-1, -1, -1, "", -1)
}

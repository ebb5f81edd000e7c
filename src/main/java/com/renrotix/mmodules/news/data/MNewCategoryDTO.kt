/*
 * Nullable category record that toMNewCategory turns into MNewCategory, with null numbers becoming
 * -1 and a null tittle becoming an empty string.
 */
package com.renrotix.mmodules.news.data

data class MNewCategoryDTO(
    val idnewscategory: Int?,
    val idbusiness: Int?,
    val idparent: Int?,
    val tittle: String?,
    val state: Int?
) {
    constructor(): this(-1, -1, -1, "", -1)

    fun toMNewCategory() = MNewCategory(
        idNewsCategory = idnewscategory?: -1,
        idBusiness = idbusiness?: -1,
        idParent = idparent?: -1,
        title = tittle?: "",
        state = state?: -1
    )
}

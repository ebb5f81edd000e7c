/*
 * Mutable view record whose companion constants give string keys for four of its fields.
 */
package com.renrotix.v4.mcore.core.model

data class MFeatureView(
    var name: String,
    var id: String,
    var functionality: Int,
    var path: String
) {

    /**
     * Kept outside the constructor, so params is left out of equality and copy.
     */
    var params: String = ""

    companion object {
        const val VIEW_ID = "id"
        const val VIEW_NAME = "name"
        const val VIEW_PATH = "path"
        const val FUNCTIONALITY = "functionality"
    }
}

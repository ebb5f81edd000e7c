/*
 * Holds one comment with every field non-null, so callers need no null checks, and Serializable
 * lets it be stored or passed whole.
 */
package com.renrotix.mmodules.health.common.data

import java.io.Serializable

data class MComment(
        val idComment: Long,
        val idOwner: Long,
        val commentary: String,
        val name: String,
        val type: Int,
        val idDoctor: String,
        val idSupplier: Long,
        val idAffiliate: String
) : Serializable {
    // Empty comment with -1 ids and blank texts
    constructor() : this(-1, -1, "", "", -1, "", -1, "")
}

/*
 * Moshi-parsed contact whose JSON keys are its property names.
 */
package com.renrotix.app.shared.common.data.pharmacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPharmacyContactDTO(val nombre: String? = "",
                               val puesto: String? = "") {
    /**
     * Turns JSON nulls into empty strings, so MPharmacyContact never holds null.
     */
    fun toPharmacyContact() = MPharmacyContact(
        nombre ?: "",
        puesto ?: ""
    )
}

/*
 * Immutable, non-null pharmacy model built by MPharmacyDTO.toPharmacy, with empty strings as
 * defaults, coordinates kept as strings, and a nested contact list; Serializable so whole
 * instances can be serialized.
 */
package com.renrotix.app.shared.common.data.pharmacy

import java.io.Serializable

/**
 * Constructor parameter order matters, since toPharmacy fills it positionally; markId alone
 * defaults to -1.
 */
data class MPharmacy(val id: String = "",
                     val color: String = "",
                     val icon: String = "",
                     val mark: String = "",
                     val image: String = "",
                     val title: String = "",
                     val latitude: String = "",
                     val markId: Int = -1,
                     val longitude: String = "",
                     val telephone: String = "",
                     val direction: String = "",
                     val distribution: String = "",
                     val iconLocation: String = "",
                     val contacts: List<MPharmacyContact> = emptyList()) : Serializable

/*
 * Moshi parses pharmacy JSON into this nullable mirror of MPharmacy, and toPharmacy then turns it
 * into the non-null model, with each contact converted through MPharmacyContactDTO.
 */
package com.renrotix.app.shared.common.data.pharmacy

import com.squareup.moshi.JsonClass

/**
 * Generated adapter applies defaults only for absent keys; an explicit JSON null still yields
 * null.
 */
@JsonClass(generateAdapter = true)
data class MPharmacyDTO(val id: String? = "",
                        val color: String? = "",
                        val icono: String? = "",
                        val marca: String? = "",
                        val imagen: String? = "",
                        val titulo: String? = "",
                        val latitud: String? = "",
                        val marcaid: Int? = -1,
                        val longitud: String? = "",
                        val telefono: String? = "",
                        val direccion: String? = "",
                        val distribucion: String? = "",
                        val icon_ubicacion: String? = "",
                        val contactos: List<MPharmacyContactDTO>? = emptyList()) {
    /**
     * Arguments are positional, so reordering MPharmacy's parameters would misassign strings; e.g.
     * titulo null gives title "", marcaid null gives -1, contactos null gives emptyList.
     */
    fun toPharmacy() = MPharmacy(
        id ?: "",
        color ?: "",
        icono ?: "",
        marca ?: "",
        imagen ?: "",
        titulo ?: "",
        latitud ?: "",
        marcaid ?: -1,
        longitud ?: "",
        telefono ?: "",
        direccion ?: "",
        distribucion ?: "",
        icon_ubicacion ?: "",
        contactos?.map { it.toPharmacyContact() }.orEmpty()
    )
}

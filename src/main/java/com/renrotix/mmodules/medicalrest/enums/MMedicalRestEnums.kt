/*
 * Maps each medical rest status to an integer code from 0 to 2.
 */
package com.renrotix.mmodules.medicalrest.enums

enum class MMedicalRestEnums(
    val state: Int
) {
    REGISTERED(0),
    APPROVED(1),
    REJECTED(2)
}

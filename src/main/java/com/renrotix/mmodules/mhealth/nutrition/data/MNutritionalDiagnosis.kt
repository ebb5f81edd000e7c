/*
 * Holds one nutritional diagnosis as a Serializable value; the no-argument constructor gives a
 * placeholder with id and level -1 and imc "0".
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import java.io.Serializable

data class MNutritionalDiagnosis(
    val id: Long,
    val imc: String,
    val gender : String,
    val height: String,
    val weight: String,
    val date: String,
    val level : Int,
    val weightMin:String,
    val weightMax:String
) : Serializable {
    constructor() : this(-1, "0", "", "", "", "", -1,"","")
}

/*
 * Serializable coverage entry whose code fields are turned into Spanish display text.
 * deducibleFormat relies on currencySymbol for plain amounts.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MCoverage(
    val type:String = "",
    val planId:String = "",
    val coverage:String = "",
    val currency:String = "",
    val serviceId:String = "",
    val deducible:String = "",
    val companyId:String = "",
    val geoLocationId:String = "",
    val providerId:String = "",
    val provider:String = ""
):Serializable{
    fun deducibleFormat():String{
        // Codes 0–3 and -1 map to fixed labels; any other value is an amount, so currency "1" with
        // deducible "50" gives "$ 50".
        return when(deducible){
            "0" -> "Sin copago"
            "1" -> "Tarifa con descuento"
            "2" -> "Con deducible"
            "3" -> "Sin deducible"
            "-1" -> "1 día de hab."
            else -> "${currencySymbol()} $deducible"
        }
    }

    fun currencySymbol():String{
        // An unknown currency code gives an empty symbol, so the amount keeps its leading space.
        return when(currency){
            "0" -> "S/"
            "1" -> "$"
            "2" -> "€"
            else -> ""
        }
    }

    fun coverageFormat():String{
        // "-1" gives the reimbursement label; "80" becomes "80%".
        return if(coverage == "-1")
            "Vía reembolso"
        else
            "$coverage%"
    }
}

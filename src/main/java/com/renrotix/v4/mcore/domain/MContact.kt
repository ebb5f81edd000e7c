/*
 * Serializable contact whose number field can hold several phone numbers.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MContact(
    val name:String = "",
    val text:String = "",
    val email:String = "",
    val number:String = "",
    val img:String = ""
):Serializable{
    fun getListNumber(delimiters: String = "/"):List<String>{
        // An empty number gives an empty list; otherwise "1/2" splits on the literal delimiter
        // into ["1", "2"].
        return if (number.isNotEmpty())
            number.split(delimiters)
        else
            listOf()
    }
}

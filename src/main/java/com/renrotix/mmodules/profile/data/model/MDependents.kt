/*
 * Holds one dependent's relationship and name parts. It derives a short tag and a display name
 * from them.
 */
package com.renrotix.mmodules.profile.data.model

import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale

import java.io.Serializable
import java.util.Locale

data class MDependents(
    val relationship: String,
    val lastName: String,
    val motherLastName: String,
    val name: String
) : Serializable {
    constructor() : this("", "", "", "")
    /**
     * Takes the first two characters only when there are at least three. For example, "Hijo" gives
     * "Hi", and "Tu" gives "".
     */
    fun getNick(): String = if (relationship.length >= 3) relationship.subSequence(0, 2).toString() else ""
    fun getCompleteName(): String {
        var name_ = ""
        // Each space-separated word is lowercased and then passed to mCapitalizeLocale. The trim
        // removes the leading space added by the first word.
        name.split(" ").forEach {
            name_ = "$name_ ${it.lowercase(Locale.getDefault()).mCapitalizeLocale()}"
        }

        name_ = name_.trim()
        name_ = "$name_ ${lastName.lowercase(Locale.getDefault()).mCapitalizeLocale()}"
        name_ = "$name_ ${motherLastName.lowercase(Locale.getDefault()).mCapitalizeLocale()}"

        return name_
    }

}

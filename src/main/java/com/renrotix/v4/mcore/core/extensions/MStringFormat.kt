/*
 * mCapitalize lowercases the whole text and title-cases the first letter of each word, while
 * mCapitalizeLocale title-cases only the first character and keeps the rest unchanged.
 */
package com.renrotix.v4.mcore.core.extensions

import java.util.Locale

/**
 * Apply capitalize to a string
 * @param[limiter] used to split the words, default value [space]
 * */
fun String.mCapitalize(limiter: String = " "): String{

    var mText = ""

    // Words are split on limiter but always joined back with a space. For example, "ab-CD" with
    // "-" gives "Ab Cd".
    this.lowercase().split(limiter).forEachIndexed { _, word ->

        val mWord = when {
            word.isNotEmpty() -> {
                "${
                    when {
                        word[0].isLowerCase() -> word[0].titlecase(Locale.getDefault())
                        else -> "${word[0]}"
                    }
                }${word.substring(1)}"
            }
            else -> word
        }

        mText = "$mText$mWord "
    }

    // Repeated limiters produce empty words, which keep extra inner spaces, while trim removes
    // only the outer ones.
    return mText.trim()
}
fun String.mCapitalizeLocale(locale: Locale = Locale.getDefault()): String{

    // The input is returned unchanged when it is empty or when capitalizing fails.
    var mText = this

    try {

        mText = when {
            isNotEmpty() -> {
                "${
                    when {
                        this[0].isLowerCase() -> this[0].titlecase(locale)
                        else -> "${this[0]}"
                    }
                }${this.substring(1)}"
            }
            else -> this
        }

    }catch (ex: Exception){
        ex.printStackTrace()
    }

    return mText
}

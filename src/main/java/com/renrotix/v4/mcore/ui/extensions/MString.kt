package com.renrotix.v4.mcore.ui.extensions

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.util.Patterns
import androidx.core.text.HtmlCompat
import java.util.Locale

fun String.mToHtmlSupport(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.mIsValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A currency code as the backend sends it becomes its symbol, as MCoverage and MProvider read it:
 * "0" gives "S/", "1" "$" and "2" "€"; anything else is returned as it is.
 */
fun String.mCurrencySymbol(): String = when (this) {
    "0" -> "S/"
    "1" -> "$"
    "2" -> "€"
    else -> this
}

/**
 * For example 1 with "Like" gives "1 Like" and 3 gives "3 Likes".
 */
fun Int.mSingularOrPluralFormat(word: String): String = if (this == 1) "$this $word" else "$this ${word}s"

/**
 * Two digits at least: 5 gives "05".
 */
fun Int.mFormatNumber(): String = String.format(Locale.US, "%02d", this)

fun String.buildCallIntent(): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))

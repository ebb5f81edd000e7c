package com.renrotix.v4.mcore.ui.extensions

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

fun TextView.mApplyStyle(@StyleRes style: Int) = TextViewCompat.setTextAppearance(this, style)

/**
 * Phone numbers, web addresses and e-mails in the text become links.
 */
fun TextView.mAutoLink() {
    Linkify.addLinks(this, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    movementMethod = LinkMovementMethod.getInstance()
}

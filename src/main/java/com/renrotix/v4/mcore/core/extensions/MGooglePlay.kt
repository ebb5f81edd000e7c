/*
 * Opens an app's store listing, first through the market: URI scheme and, when no activity handles
 * that, through the web listing.
 */
package com.renrotix.v4.mcore.core.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

@Suppress("DEPRECATION")
fun AppCompatActivity.mGotoAppOrGooglePlay(packageId: String) {
    val marketIntent = Intent(Intent.ACTION_VIEW)
    try {
        marketIntent.data = Uri.parse("market://details?id=$packageId");
        startActivity(marketIntent);
    } catch (anfe: ActivityNotFoundException) {
        // The same intent is reused with only its data replaced. If this launch also finds no
        // handler, the exception reaches the caller.
        marketIntent.data = Uri.parse("http://play.google.com/store/apps/details?id=$packageId");
        startActivity(marketIntent);
    }
}

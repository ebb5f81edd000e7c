/*
 * Context helpers that load resources, start other apps by intent and write bytes into the cache
 * directory. The web, call and WhatsApp helpers accept a null context and then launch nothing. An
 * exception, such as no app handling the intent, shows a short toast with the given message.
 * saveFileInCache returns the created file's name, or null on any failure.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.mVectorDrawable(
    @DrawableRes drawableResource: Int = 0,
): Drawable? = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
    // On API 23 and below AppCompatResources is used, which can load vector drawables on those
    // releases.
    AppCompatResources.getDrawable(this, drawableResource)
} else {
    ContextCompat.getDrawable(this, drawableResource)
}

fun Context.mColor(
    @ColorRes colorResource: Int = 0,
): Int = ContextCompat.getColor(this, colorResource)

fun Context?.mOpenWebPage(
    url: String?,
    message: String = "Próximamente",
) {
    try {
        val webpage = Uri.parse(url)
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = webpage
        }
        this?.startActivity(intent)
    } catch (exception: Exception) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Context?.mOpenCall(number: String, errorMessage: String = "Próximamente") {
    // An empty number never starts an intent and shows errorMessage instead.
    if (number.isNotEmpty()) {
        try {
            this?.startActivity(number.buildCallIntent())
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun Context?.mOpenWhatsApp(
    phone: String,
    code: String = "51",
    errorMessage: String = "Próximamente",
) {
    try {
        // The code is joined with no separator; for example, "51" and "900000000" give
        // "51900000000".
        val mPhone = code + phone
        val intent: Intent = buildWhatsAppIntent(mPhone)
        this?.startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

private fun buildWhatsAppIntent(formattedNumber: String) = Intent(Intent.ACTION_MAIN).apply {
    component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
    action = Intent.ACTION_SEND
    type = "text/plain"
    putExtra(Intent.EXTRA_TEXT, "")
    // The number goes into the jid extra; with the package fixed, a device without WhatsApp makes
    // startActivity throw and the toast shows.
    putExtra("jid", "$formattedNumber@s.whatsapp.net")

    setPackage("com.whatsapp")
}

fun Context.mOpenEmail(
    addresses: Array<String>,
    subject: String,
    errorMessage: String = "Próximamente",
) {
    try {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)

            // With ACTION_SENDTO and mailto:, only email apps match; if none resolves, nothing
            // starts and no toast shows.
            if (this.resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}


fun Context.saveFileInCache(fileName: String, fileExtension: String, byteArray: ByteArray): String? {
    return try {
        val date = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
        val fullFileName = fileName + date
        // createTempFile puts random digits between prefix and suffix, so the result has the form
        // name, timestamp, digits, extension, and the extension needs its own dot. Only the name
        // is returned, so callers resolve it against cacheDir.
        val file: File = File.createTempFile(fullFileName, fileExtension, cacheDir)
        val stream = FileOutputStream(file)
        try {
            stream.write(byteArray)
            stream.flush()
        } finally {
            stream.close()
        }
        file.name
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}

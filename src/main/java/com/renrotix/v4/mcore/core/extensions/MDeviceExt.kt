/*
 * Builds an MDeviceInfo for the calling Context from Build's device, model and brand, the
 * telephony network country and the default locale's display name. The locale name is a top-level
 * value, so it is read once when first needed, and later locale changes do not update it.
 */
package com.renrotix.v4.mcore.core.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.os.LocaleListCompat

import com.renrotix.v4.mcore.core.model.MDeviceInfo

/* Nota 1. Se requiere, funcion moved, fabricante y modelo */

@Suppress("DEPRECATION")
@SuppressLint("HardwareIds", "PrivateApi", "NewApi")
fun Context.mDeviceInfo() = MDeviceInfo(
        device = Build.DEVICE,                         // nota(1)
        model = Build.MODEL,                       // nota(1)
        brand = Build.BRAND,                // nota(1)
        country = getCountry(this),            // nota(1)
        locale = localeName,                 // nota(1)
        packageName = this.packageName
)

/* Private variables */
private val localeName: String = LocaleListCompat.getDefault()[0]!!.displayName

private fun getCountry(context: Context) : String{
    // The safe cast yields null when the telephony service is missing, so the country falls back
    // to an empty string.
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return tm?.networkCountryIso ?: ""
}

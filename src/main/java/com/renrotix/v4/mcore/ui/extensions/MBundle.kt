/*
 * Typed readers for Serializable and Parcelable Bundle values, using the class-taking getters on
 * API 33 and later.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

@Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(
        key,
        T::class.java,
    )

    else -> getSerializable(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> this.getParcelable(
        key,
        T::class.java,
    )

    else -> this.getParcelable<Parcelable>(key) as? T
}

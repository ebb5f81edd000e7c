package com.renrotix.v4.mcore.core.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

fun mGetSupportActivity(context: Context,
                        requestCode: Int,
                        intent: Intent,
                        flags: Int): PendingIntent {
    return when {
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added to
        // the caller's flags there (Android 14 refuses a mutable one with an implicit intent).
        Build.VERSION.SDK_INT >=  Build.VERSION_CODES.S -> PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE or flags)
        else ->  PendingIntent.getActivity(context, requestCode, intent, flags)
    }
}

/*
 * Reads the extras of a notification Bundle and routes the user to a functionality screen, to the
 * news detail view, or to an external URL opened with ACTION_VIEW. Every extra is read as a string
 * and parsed to Int where needed. Missing keys fall back to defaults, and any parse or launch
 * failure is caught and only printed.
 */
package com.renrotix.v4.mcore.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.renrotix.v4.mcore.core.enums.MNotificationEnum
import com.renrotix.v4.mcore.core.enums.MNotificationKeyExtrasEnum
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine

fun Bundle.mExtrasNotification(navigation: MAppNavigationEngine, context: Context) {

    try {
        // A missing action becomes 0 and missing ids become -1. A non-numeric string throws
        // NumberFormatException, which the catch below absorbs, so nothing is opened.
        val action = getString(MNotificationKeyExtrasEnum.ARG_ACTION.key)?.toInt() ?: 0
        val functionalityId =
            getString(MNotificationKeyExtrasEnum.ARG_FUNCTIONALITY_ID.key)?.toInt() ?: -1
        val newId = getString(MNotificationKeyExtrasEnum.ARG_NEW_ID.key)?.toInt() ?: -1
        val url = getString(MNotificationKeyExtrasEnum.ARG_URL.key) ?: ""

        when {
            // The functionality id is passed both as an Int argument and, widened to Long, inside
            // the bundle, together with an empty name.
            action == MNotificationEnum.FUNCTIONALITY.action -> navigation.goToActivity(
                context = context,
                bundle = bundleOf(
                    "functionality_id_arg" to functionalityId.toLong(),
                    "functionality_name_arg" to ""
                ),
                functionality = functionalityId,
                destroy = false
            )
            action == MNotificationEnum.NEW.action -> navigation.goToActivity(
                context = context,
                bundle = bundleOf("new_id_arg" to newId),
                view = "renrotix.news.detail",
                destroy = false
            )
            action == MNotificationEnum.LINK.action -> {
                // An empty URL launches nothing. If no app can handle the URL, startActivity
                // throws, and the catch below handles that.
                if (url.isNotEmpty()) {
                    Intent().apply {
                        this.action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                    }.run {
                        context.startActivity(this)
                    }
                }
            }
            else -> Unit
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }


}

// Stand-in for Firebase Cloud Messaging's client: the real one needs Google's servers for a
// token. This one makes a token on the device once and keeps it in the app's preferences.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    val token: Task<String>
        get() {
            val preferences = context.getSharedPreferences("firebase.messaging.standin", Context.MODE_PRIVATE)
            val token = preferences.getString("token", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("token", it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        /**
         * The running application, as the real client gets it from FirebaseApp.
         */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}

// Stand-in for Firebase Cloud Messaging's service: a plain Service whose callbacks the app's
// subclass overrides; messages are handed to onMessageReceived by whoever delivers them.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

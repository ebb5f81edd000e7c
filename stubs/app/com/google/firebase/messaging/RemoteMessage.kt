// Stand-in for Firebase Cloud Messaging's message: sender, data payload and notification payload.
package com.google.firebase.messaging

class RemoteMessage(
    val from: String? = null,
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null,
) {
    class Notification(val title: String? = null, val body: String? = null)
}

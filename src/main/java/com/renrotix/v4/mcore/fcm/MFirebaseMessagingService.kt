package com.renrotix.v4.mcore.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrotix.v4.mcore.core.enums.MNotificationEnum
import com.renrotix.v4.mcore.core.enums.MNotificationKeyExtrasEnum
import com.renrotix.v4.mcore.core.extensions.mGetSupportActivity

/**
 * Receives FCM messages: data keys choose where a tap leads, and the notification body becomes the
 * posted text.
 */
class MFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MFirebaseMsgService"
    }

    /**
     * These fields are reset for every message and then overwritten by keys present in it, so a
     * key missing from one payload keeps its default value.
     */
    private var mAction = MNotificationEnum.DEFAULT.action
    private var mFunctionality = -1
    private var mNew = -1
    private var mUrl = ""

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "From: ${remoteMessage.from}")

        mAction = MNotificationEnum.DEFAULT.action
        mFunctionality = -1
        mNew = -1
        mUrl = ""

        if (remoteMessage.data.isNotEmpty()) {

            try {
                // A value that is not a valid Int throws NumberFormatException and ends the loop;
                // keys already visited keep their new values and the remaining ones are skipped.
                remoteMessage.data.toList().forEach { data ->
                    when (data.first) {
                        MNotificationKeyExtrasEnum.ARG_ACTION.key -> mAction = data.second.toInt()
                        MNotificationKeyExtrasEnum.ARG_FUNCTIONALITY_ID.key -> mFunctionality = data.second.toInt()
                        MNotificationKeyExtrasEnum.ARG_NEW_ID.key -> mNew = data.second.toInt()
                        MNotificationKeyExtrasEnum.ARG_URL.key -> mUrl = data.second
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            Log.e(TAG, "Message data payload: ${remoteMessage.data}")

            // Work is queued for any message with a data payload, whether or not one of the known
            // keys matched.
            scheduleJob()
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.e(TAG, "Message Notification Body: ${it.body}")

            // A notification without a body posts nothing. The target comes from mAction as set by
            // the data block above, so the data must be read first.
            it.body?.let { messageBody ->
                setTypeNotification(messageBody)
            }
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token received")

        sendRegistrationToServer(token)
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        // One-time request with no constraints; every data message enqueues a new one.
        val work = OneTimeWorkRequest.Builder(MWorker::class.java).build()
        WorkManager.getInstance(this).beginWith(work).enqueue()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Only logs that a registration token was received.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer")
    }

    /**
     * [Description]: Shows the notification with the target chosen by the received action
     *
     * [Param messageBody]: Message to notification
     */
    private fun setTypeNotification(messageBody: String) {
        // FUNCTIONALITY and NEW open the same default target as unknown actions; only LINK with a
        // non-empty mUrl opens the URL.
        when (mAction) {
            MNotificationEnum.FUNCTIONALITY.action -> showNotification(
                messageBody,
                goToActivityDefault()
            )
            MNotificationEnum.NEW.action -> showNotification(
                messageBody,
                goToActivityDefault()
            )
            MNotificationEnum.LINK.action -> {
                if (mUrl.isNotEmpty()) {
                    showNotification(messageBody, goToLink(mUrl))
                } else {
                    showNotification(messageBody, goToActivityDefault())
                }
            }
            else -> showNotification(messageBody, goToActivityDefault())
        }
    }

    /**
     * [Description]: Notification
     *
     * [Param messageBody]: Message to notification
     *
     * [Param pendingIntent]: pending intent
     */
    private fun showNotification(messageBody: String, pendingIntent: PendingIntent) {
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_m_fcm_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        postNotification(notificationBuilder, messageBody, channelId)
    }

    /**
     * [Description]: Creates the channel if needed and posts the notification
     *
     * [Param notificationBuilder]: Builder of the notification
     *
     * [Param messageBody]: Message to notification, also used as channel description
     *
     * [Param channelId]: Notification channel id
     */
    private fun postNotification(
        notificationBuilder: NotificationCompat.Builder,
        messageBody: String,
        channelId: String
    ) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Every notification this app has shown is removed first, so at most one stays visible.
        notificationManager.cancelAll()

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
                )
            // The channel description is the latest message body; creating a channel whose id
            // already exists updates its name and description.
            channel.description = messageBody
            channel.enableLights(true)
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id means each post replaces the previous notification instead of stacking.
        val notificationId = 0 /* ID of notification */
        startForeground(notificationId, notificationBuilder.build())
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * [Description]: Go to activity default application
     */
    private fun goToActivityDefault() = mGetSupportActivity(
        context = this,
        requestCode = 0,
        intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName).apply {
            // A new task is requested because the launch starts from a service, not from an
            // Activity.
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        },
        flags = PendingIntent.FLAG_ONE_SHOT
    )

    /**
     * [Description]: Go to href
     */
    private fun goToLink(url: String): PendingIntent {
        // intent stays null if building it throws, and that null is still handed to
        // mGetSupportActivity.
        var intent: Intent? = null

        try {
            intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

            Log.e(TAG, "goToLink error: ${ex.message}")
        }

        return mGetSupportActivity(
            context = this,
            requestCode = 0 /* Request code */,
            intent = intent ?: Intent(Intent.ACTION_VIEW),
            flags = PendingIntent.FLAG_ONE_SHOT
        )
    }
}

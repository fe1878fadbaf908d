/*
 * Posts simple notifications on one shared channel and cancels them by ID. Each makeNotification
 * call registers the channel first. It then builds a notification, using the default title when
 * none is given, and posts it under the caller's ID or a random one. The returned ID is what
 * removeNotification needs later to cancel that notification.
 */
package com.norsatia.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.norsatia.App
import com.norsatia.R

import kotlin.random.Random

object NotificationHelper {

    private const val NOTIFICATION_TITLE = "Carefully"

    private const val VERBOSE_NOTIFICATION_CHANNEL_NAME = "Carefully Notifications"
    private const val VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION =
        "Notifications channel for Carefully"
    private const val CHANNEL_ID = "CAREFULLY_NOTIFICATIONS"

    private fun showNotification(context: Context, notificationId: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    fun makeNotification(title: String? = null, message: String, notificationId: Int? = null): Int {

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose ID already exists updates it rather than adding a second one,
        // so this can run on every call.
        val channel = NotificationChannel(CHANNEL_ID, VERBOSE_NOTIFICATION_CHANNEL_NAME, importance)
        channel.description = VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION
        // Register the channel with the system.
        val notificationManager =
            App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.createNotificationChannel(channel)

        val notificationBuilder = NotificationCompat.Builder(App.context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(title ?: NOTIFICATION_TITLE)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(LongArray(0))

        // Posting again under an ID that is already shown replaces that notification, so callers
        // pass a known ID to update one.
        val notificationId = notificationId ?: Random.nextInt()
        fun notificationReference() = notificationBuilder.build()
        NotificationHelper.showNotification(
            App.context, notificationId, notificationReference()
        )
        return notificationId
    }

    /**
     * Cancels only the notification posted under this ID; the channel is left registered.
     */
    fun removeNotification(notificationId: Int) {
        NotificationManagerCompat.from(App.context).cancel(notificationId)
    }
}

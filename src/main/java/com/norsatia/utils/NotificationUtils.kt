/*
 * Reports whether the app's notifications can actually show. The app-wide switch must be on, and
 * every channel must be neither set to no importance nor, from API 28, inside a blocked group.
 */
package com.norsatia.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import androidx.core.app.NotificationManagerCompat

fun Context.areNotificationsFullyEnabled(): Boolean {
    val notificationManager = NotificationManagerCompat.from(this)

    if (!notificationManager.areNotificationsEnabled()) {
        return false
    }

    val notificationChannels = notificationManager.notificationChannels
    // With no channels, all returns true, so the app-wide switch alone decides.
    return notificationChannels.all { it.isFullyEnabled(notificationManager) }
}

fun NotificationChannel.isFullyEnabled(notificationManager: NotificationManagerCompat): Boolean {
    if (importance == NotificationManager.IMPORTANCE_NONE) {
        return false
    }

    if (SDK_INT >= VERSION_CODES.P) {
        val channelGroup = notificationManager.getNotificationChannelGroup(group)
        if (channelGroup != null && channelGroup.isBlocked) {
            return false
        }
    }

    return true
}

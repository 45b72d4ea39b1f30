/*
 * Small Context helpers to build, post and cancel notifications. Posting and cancelling look up
 * NotificationManager on each call and do nothing when it is unavailable.
 */
package com.zendalio.reader.util.system

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/** A builder on [channelId] with the app's small icon, shaped further by [block]. */
fun Context.notificationBuilder(channelId: String, block: (NotificationCompat.Builder.() -> Unit)? = null): NotificationCompat.Builder =
    NotificationCompat.Builder(this, channelId).setSmallIcon(android.R.drawable.stat_notify_sync).apply { block?.invoke(this) }

/**
 * Posting again with the same id replaces the shown notification. Pass that same id to
 * cancelNotification to remove it.
 */
fun Context.notify(id: Int, notification: Notification) = getSystemService(NotificationManager::class.java)?.notify(id, notification)

fun Context.cancelNotification(id: Int) = getSystemService(NotificationManager::class.java)?.cancel(id)

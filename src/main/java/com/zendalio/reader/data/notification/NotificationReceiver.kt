/*
 * Receives notification actions and creates the notification channels that the background jobs
 * post on.
 */
package com.zendalio.reader.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zendalio.reader.data.library.RepoHealthScanJob

/** Handles the actions of the app's notifications. */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the repository health scan's cancel action is handled; any other action is ignored.
        when (intent.action) {
            "com.zendalio.reader.NotificationReceiver.CANCEL_REPO_HEALTH_SCAN" -> RepoHealthScanJob.stop(context)
        }
    }

    companion object {
        /** The channels the app's background jobs post on. */
        fun createChannels(context: Context) {
            // The channel ids match those the jobs use, such as LibraryUpdateJob's
            // PROGRESS_CHANNEL. If the system service is unavailable, nothing is created. Creating
            // a channel that already exists keeps the user's settings for it.
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannels(
                listOf(
                    NotificationChannel("library_progress_channel", "Library update", NotificationManager.IMPORTANCE_LOW),
                    NotificationChannel("repo_health_scan_channel", "Source health scan", NotificationManager.IMPORTANCE_LOW),
                    NotificationChannel("app_apk_update_channel", "App updates", NotificationManager.IMPORTANCE_LOW),
                ),
            )
        }
    }
}

/*
 * Shows and updates one progress notification for a repository health scan, with a Cancel action
 * that sends a broadcast to NotificationReceiver. Each progress call reuses one lazily built
 * builder, so the channel and Cancel action are set up once.
 */
package com.zendalio.reader.data.library

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zendalio.reader.R
import com.zendalio.reader.data.notification.NotificationReceiver
import com.zendalio.reader.util.system.notificationBuilder
import com.zendalio.reader.util.system.notify
import java.math.RoundingMode
import java.text.NumberFormat

class RepoHealthScanNotifier(private val context: Context) {
    private val percentFormatter = NumberFormat.getPercentInstance().apply {
        // Rounding down with no fraction digits keeps an unfinished scan below 100%: 199 of 200 is
        // 0.995, which shows as 99%.
        roundingMode = RoundingMode.DOWN
        maximumFractionDigits = 0
    }

    // Broadcast that asks NotificationReceiver to cancel the running scan
    private val cancelIntent by lazy {
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, NotificationReceiver::class.java).apply {
                action = "com.zendalio.reader.NotificationReceiver.CANCEL_REPO_HEALTH_SCAN"
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private val progressNotificationBuilder by lazy {
        context.notificationBuilder(
            "repo_health_scan_channel",
        ) {
            addAction(
                R.drawable.ic_close_24dp,
                context.getString(
                    R.string
                        .action_cancel,
                ),
                cancelIntent,
            )
        }
    }

    fun showProgressNotification(
        scannedCount: Int,
        totalCount: Int,
        name: String,
    ) {
        progressNotificationBuilder
            .setContentTitle("Scanning: $name")
            .setContentText(percentFormatter.format(scannedCount.toFloat() / totalCount))
            .setProgress(totalCount, scannedCount, false)
        // A fixed id means each call replaces the previous notification rather than adding
        // another.
        context.notify(
            -104,
            progressNotificationBuilder.build(),
        )
    }
}

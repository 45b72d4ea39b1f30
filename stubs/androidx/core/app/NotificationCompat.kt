// Stand-in for AndroidX Core's NotificationCompat (its AAR is not served): the builder hands each
// call to the platform's Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

object NotificationCompat {
    class Builder(context: Context, channelId: String) {
        /**
         * Unlike NotificationCompat, this needs the platform's channel constructor, which exists
         * only from API 26.
         */
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        fun setProgress(max: Int, progress: Int, indeterminate: Boolean) = apply { builder.setProgress(max, progress, indeterminate) }
        fun setOngoing(ongoing: Boolean) = apply { builder.setOngoing(ongoing) }
        fun setOnlyAlertOnce(onlyAlertOnce: Boolean) = apply { builder.setOnlyAlertOnce(onlyAlertOnce) }

        @Suppress("DEPRECATION")
        fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?) = apply { builder.addAction(icon, title, intent) }

        fun build(): Notification = builder.build()
    }
}

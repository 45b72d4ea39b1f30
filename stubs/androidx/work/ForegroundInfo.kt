// Stand-in for the WorkManager members that a merged library body (its foreground updater) uses;
// WorkManager is not served here. Only the fields and calls that body makes.
package androidx.work

import android.app.Notification
import android.util.Log

class ForegroundInfo(@JvmField val mNotificationId: Int, @JvmField val mNotification: Notification, @JvmField val mForegroundServiceType: Int = 0)

enum class WorkInfoState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;
    val isFinished get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
}

abstract class Logger {
    abstract fun info(tag: String, message: String)

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    class LogcatLogger : Logger() {
        override fun info(tag: String, message: String) {
            Log.i(tag, message)
        }

        companion object {
            private val instance = LogcatLogger()
            fun get(): Logger = instance
        }
    }
}

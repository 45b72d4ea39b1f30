// Stand-in for WorkManager's foreground service and its start intent (library internals that a merged body uses).
package androidx.work.impl.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.work.ForegroundInfo
import androidx.work.impl.model.WorkGenerationalId

/**
 * Unlike WorkManager's service, this one handles no start intents, so it shows nothing.
 */
class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}

object SystemForegroundDispatcher {
    fun createStartForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.mNotificationId).putExtra("KEY_NOTIFICATION", info.mNotification)
}

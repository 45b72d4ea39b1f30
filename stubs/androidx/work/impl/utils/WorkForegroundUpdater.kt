// Stand-in for WorkManager's foreground updater and wake locks (library internals that a merged body uses).
package androidx.work.impl.utils

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.model.WorkSpecDao

class WorkForegroundUpdater(@JvmField val mWorkSpecDao: WorkSpecDao, @JvmField val mForegroundProcessor: Any)

object WakeLocks {
    fun newWakeLock(context: Context): PowerManager.WakeLock =
        context.getSystemService(PowerManager::class.java)!!.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}

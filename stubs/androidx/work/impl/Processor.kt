// Stand-in for WorkManager's processor and worker wrapper (library internals that a merged body uses).
package androidx.work.impl

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.model.WorkSpec

class WorkerWrapper(@JvmField val workSpec: WorkSpec)

class Processor(@JvmField val mAppContext: Context) {
    @JvmField val mLock = Any()
    @JvmField val mEnqueuedWorkMap = HashMap<String, WorkerWrapper>()
    @JvmField val mForegroundWorkMap = HashMap<String, WorkerWrapper>()
    @JvmField var mForegroundLock: PowerManager.WakeLock? = null

    fun getWorkerWrapperUnsafe(workSpecId: String) = mForegroundWorkMap[workSpecId] ?: mEnqueuedWorkMap[workSpecId]

    companion object {
        const val TAG = "Processor"
    }
}

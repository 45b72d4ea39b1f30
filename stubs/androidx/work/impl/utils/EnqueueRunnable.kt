// Stand-in for WorkManager's enqueue step: each request's spec is stored under the unique name,
// unless KEEP finds unfinished work under that name.
package androidx.work.impl.utils

import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkContinuationImpl

object EnqueueRunnable {
    fun enqueue(continuation: WorkContinuationImpl) {
        val dao = continuation.workManagerImpl.workDatabase.workSpecDao()
        val name = continuation.name
        if (name != null && continuation.existingWorkPolicy == ExistingWorkPolicy.KEEP &&
            dao.getWorkSpecIdAndStatesForName(name).any { !it.state.isFinished }) return
        continuation.work.forEach { dao.insert(it.workSpec, name) }
    }
}

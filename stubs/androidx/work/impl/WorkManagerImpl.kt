// Stand-in for WorkManager's internal manager, database and schedulers (library internals that
// merged bodies use): work specs live in memory, a transaction runs its body under the database's
// lock, and scheduling hands the enqueued specs to each scheduler.
package androidx.work.impl

import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfoState
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import java.util.UUID

open class WorkDatabase {
    private val workSpecDao = WorkSpecDao()
    fun workSpecDao() = workSpecDao
    fun runInTransaction(body: Runnable) = synchronized(this) { body.run() }
}

interface Scheduler {
    fun schedule(vararg workSpecs: WorkSpec)
    fun cancel(workSpecId: String)
}

object Schedulers {
    fun schedule(configuration: Configuration, workDatabase: WorkDatabase, schedulers: List<Scheduler>) {
        val enqueued = workDatabase.workSpecDao().getEnqueued().toTypedArray()
        if (enqueued.isNotEmpty()) schedulers.forEach { it.schedule(*enqueued) }
    }
}

class WorkManagerImpl(
    @JvmField val mConfiguration: Configuration,
    @JvmField val mWorkDatabase: WorkDatabase,
    @JvmField val mSchedulers: List<Scheduler>,
    @JvmField val mProcessor: Processor,
) {
    val configuration get() = mConfiguration
    val workDatabase get() = mWorkDatabase
    val schedulers get() = mSchedulers
    val processor get() = mProcessor
}

class WorkContinuationImpl(
    val workManagerImpl: WorkManagerImpl,
    val name: String?,
    val existingWorkPolicy: ExistingWorkPolicy,
    val work: List<WorkRequest>,
    val parents: List<WorkContinuationImpl>?,
)

// The transaction body that cancels the work with the given id.
class `Processor$$ExternalSyntheticLambda2`(private val classId: Int, private val manager: WorkManagerImpl, private val id: UUID) : Runnable {
    override fun run() {
        manager.mWorkDatabase.workSpecDao().getWorkSpec(id.toString())?.state = WorkInfoState.CANCELLED
    }
}

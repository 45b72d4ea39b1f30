// Stand-in for WorkManager's stored work (library internals that a merged body uses).
package androidx.work.impl.model

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkInfoState

class WorkSpec(@JvmField val id: String, @JvmField var state: WorkInfoState = WorkInfoState.ENQUEUED, @JvmField val generation: Int = 0) {
    // A stored row, as the merged Room DAO body reads it; only the id, state and generation are kept.
    constructor(
        id: String, state: WorkInfo.State, workerClassName: String, inputMergerClassName: String?, input: Data,
        output: Data, initialDelay: Long, intervalDuration: Long, flexDuration: Long, constraints: Constraints,
        runAttemptCount: Int, backoffPolicy: BackoffPolicy, backoffDelayDuration: Long, lastEnqueueTime: Long,
        minimumRetentionDuration: Long, scheduleRequestedAt: Long, expedited: Boolean, outOfQuotaPolicy: OutOfQuotaPolicy,
        periodCount: Int, generation: Int, nextScheduleTimeOverride: Long, nextScheduleTimeOverrideGeneration: Int,
        stopReason: Int, traceTag: String?, backoffOnSystemInterruptions: Boolean?,
    ) : this(id, WorkInfoState.valueOf(state.name), generation)
}

class WorkGenerationalId(val workSpecId: String, val generation: Int)

class WorkSpecDao {
    private val specs = HashMap<String, WorkSpec>()
    fun insert(spec: WorkSpec) = specs.put(spec.id, spec)
    fun getWorkSpec(id: String): WorkSpec? = specs[id]
}

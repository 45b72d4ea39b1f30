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
    ) : this(id, WorkInfoState.valueOf(state.name), generation) {
        this.intervalDuration = intervalDuration
    }

    // Periodic work has an interval; one-time work has none.
    @JvmField var intervalDuration = 0L
    val isPeriodic get() = intervalDuration != 0L

    /**
     * Unlike the data class copy of WorkManager's WorkSpec, only the id, state, generation and
     * interval are carried over.
     */
    fun copy(id: String = this.id, state: WorkInfoState = this.state, generation: Int = this.generation) =
        WorkSpec(id, state, generation).also { it.intervalDuration = intervalDuration }

    class IdAndState(val id: String, val state: WorkInfo.State)
}

class WorkGenerationalId(val workSpecId: String, val generation: Int)

@JvmName("generationalId")
fun WorkSpec.generationalId() = WorkGenerationalId(id, generation)

/**
 * Unlike WorkManager's Room-backed DAO, specs and names live only in this object's maps and are
 * lost with it.
 */
class WorkSpecDao {
    private val specs = HashMap<String, WorkSpec>()
    fun insert(spec: WorkSpec) = specs.put(spec.id, spec)
    fun getWorkSpec(id: String): WorkSpec? = specs[id]

    // Unique work: the spec ids stored under each name.
    private val names = HashMap<String, MutableList<String>>()

    fun insert(spec: WorkSpec, name: String?) {
        insert(spec)
        if (name != null) names.getOrPut(name) { mutableListOf() } += spec.id
    }

    fun getWorkSpecIdAndStatesForName(name: String) = names[name].orEmpty().mapNotNull(specs::get)
        .map { WorkSpec.IdAndState(it.id, WorkInfo.State.valueOf(it.state.name)) }

    fun delete(id: String) {
        specs.remove(id)
        names.values.forEach { it.remove(id) }
    }

    fun updateWorkSpec(spec: WorkSpec) = specs.put(spec.id, spec)

    fun getEnqueued() = specs.values.filter { it.state == WorkInfoState.ENQUEUED }
}

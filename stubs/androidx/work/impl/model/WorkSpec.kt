// Stand-in for WorkManager's stored work (library internals that a merged body uses).
package androidx.work.impl.model

import androidx.work.WorkInfoState

class WorkSpec(@JvmField val id: String, @JvmField var state: WorkInfoState = WorkInfoState.ENQUEUED, @JvmField val generation: Int = 0)

class WorkGenerationalId(val workSpecId: String, val generation: Int)

class WorkSpecDao {
    private val specs = HashMap<String, WorkSpec>()
    fun insert(spec: WorkSpec) = specs.put(spec.id, spec)
    fun getWorkSpec(id: String): WorkSpec? = specs[id]
}

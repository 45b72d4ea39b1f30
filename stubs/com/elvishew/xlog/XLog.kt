// Stand-in for the function R8 merged onto XLog's class (WorkManager's WorkSpec.generationalId).
package com.elvishew.xlog

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec

object XLog {
    fun generationalId(spec: WorkSpec) = WorkGenerationalId(spec.id, spec.generation)
}

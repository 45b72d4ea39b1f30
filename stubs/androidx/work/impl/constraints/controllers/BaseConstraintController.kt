// Stand-in for WorkManager's constraint controller and its tracker: the tracker keeps its listeners.
package androidx.work.impl.constraints.controllers

import androidx.work.impl.constraints.ConstraintListener

class ConstraintTracker<T> {
    val listeners = LinkedHashSet<ConstraintListener<T>>()
    fun removeListener(listener: ConstraintListener<T>) {
        listeners.remove(listener)
    }
}

abstract class BaseConstraintController<T>(val tracker: ConstraintTracker<T>)

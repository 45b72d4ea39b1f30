// Stand-in for the Compose runtime's observable list: a plain list whose writes ask for a recomposition.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Composition

class SnapshotStateList<T>(private val items: MutableList<T> = mutableListOf()) : MutableList<T> by items {
    override fun add(element: T) = items.add(element).also { Composition.invalidate() }
    override fun set(index: Int, element: T) = items.set(index, element).also { Composition.invalidate() }
    override fun removeAt(index: Int) = items.removeAt(index).also { Composition.invalidate() }
    override fun addAll(elements: Collection<T>) = items.addAll(elements).also { Composition.invalidate() }
    override fun clear() = items.clear().also { Composition.invalidate() }
}

// Stand-in for the Compose runtime's slot-table types (library internals that merged bodies save,
// restore and trace; this runtime keeps its groups by path instead): a writer's position among the
// group keys it holds, anchors to groups, derived state and the change-list writer's state.
package androidx.compose.runtime

import androidx.compose.runtime.changelist.ChangeList

class Anchor(var location: Int)

class SlotReader

class SlotWriter(val groupKeys: List<Int> = emptyList()) {
    var currentGroup = 0
        private set

    fun advanceBy(amount: Int) {
        currentGroup += amount
    }

    fun anchorIndex(anchor: Anchor) = anchor.location
}

class MovableContentStateReference

class DerivedSnapshotState<T>(private val calculation: () -> T) : State<T> {
    override val value get() = calculation()
}

class ComposerChangeListWriter {
    var changeList = ChangeList()
    var implicitRootStart = true
}

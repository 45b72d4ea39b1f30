// Stand-in for the Compose runtime's queue of frame awaiters (library internals that a merged body
// cancels): the pending count and awaiters that can be cancelled.
package androidx.compose.runtime.internal

import java.util.concurrent.atomic.AtomicInteger

class AwaiterQueue {
    val pendingAwaitersCountUnlocked = AtomicInteger()

    class Awaiter {
        var cancelled = false
            private set

        fun cancel() {
            cancelled = true
        }
    }
}

// Stand-in for the Compose runtime frame clock's awaiter (library internals that a merged body
// resumes): the frame callback and the continuation it resumes.
package androidx.compose.runtime

import kotlin.coroutines.Continuation

class BroadcastFrameClock {
    class FrameAwaiter<R>(var onFrame: ((Long) -> R)?, var continuation: Continuation<R>?)
}

// Stand-in for Compose UI's AndroidUiDispatcher (Compose is not served here): runs coroutines on
// its Handler; its frame clock hands out the current frame time.
package androidx.compose.ui.platform

import android.os.Handler
import android.view.Choreographer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class AndroidUiDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock: CoroutineContext = FrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    private class FrameClock(val choreographer: Choreographer) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key

        companion object Key : CoroutineContext.Key<FrameClock>
    }
}

// Stand-in for Compose foundation's scroll-into-view node (library internals that a merged body
// drives): pending requests with their bounds, the focused child's bounds, the viewport, and the
// vertical scroll that brings the newest request (or the focused child) into view.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation

fun interface BringIntoViewSpec {
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float
}

class UpdatableAnimationState {
    var value = 0f
}

class ContentInViewNode(var viewportSize: IntSize) {
    class Request(val currentBounds: () -> Rect?, val continuation: Continuation<Unit>)

    class Requests(val block: MutableVector<Request> = MutableVector())

    val bringIntoViewRequests = Requests()
    var trackingFocusedChild = false
    var focusedChildBounds: Rect? = null

    fun getFocusedRect() = focusedChildBounds

    fun isMaxVisible(rect: Rect) =
        rect.left >= 0 && rect.top >= 0 && rect.right <= viewportSize.width && rect.bottom <= viewportSize.height

    fun calculateScrollDelta(spec: BringIntoViewSpec, containerSize: IntSize): Float {
        val rect = (if (trackingFocusedChild) getFocusedRect() else null)
            ?: bringIntoViewRequests.block.lastOrNull()?.currentBounds?.invoke() ?: return 0f
        return spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, viewportSize.height.toFloat())
    }
}

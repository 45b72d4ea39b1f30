// Stand-in for Compose foundation's bring-into-view responder (library internals that a merged
// body calls): the offset that moves a rectangle into the viewport.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize

class BringIntoViewResponder(var viewportSize: IntSize) {
    fun relocationOffset(rect: Rect, viewportSize: IntSize, containerOffset: IntSize) =
        Offset(delta(rect.left, rect.right, viewportSize.width), delta(rect.top, rect.bottom, viewportSize.height))

    private fun delta(start: Float, end: Float, size: Int) = when {
        start < 0 -> start
        end > size -> minOf(end - size, start)
        else -> 0f
    }
}

class BringIntoViewResponderNode(val responder: BringIntoViewResponder) {
    companion object {
        // The requested bounds, or the whole node when none are given; null before it has a size.
        fun `bringIntoView$localRect`(node: BringIntoViewResponderNode, coordinator: NodeCoordinator, boundsProvider: () -> Rect?): Rect? =
            boundsProvider() ?: coordinator.size.takeIf { it != IntSize.Zero }?.let { Rect(0f, 0f, it.width.toFloat(), it.height.toFloat()) }
    }
}

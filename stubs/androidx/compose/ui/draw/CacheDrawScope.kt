// Stand-in for Compose UI's drawWithCache scope: it holds the size and wraps a draw block in a
// DrawResult; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class CacheDrawScope(val size: Size) {
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit) = DrawResult(block)
}

// Stand-in for Compose foundation's text-field geometry helpers on packed offsets.
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** [offset] moved into [rect]. */
fun coerceIn_3MmeM6k(offset: Long, rect: Rect): Long =
    Offset.pack(Offset.x(offset).coerceIn(rect.left, rect.right), Offset.y(offset).coerceIn(rect.top, rect.bottom))

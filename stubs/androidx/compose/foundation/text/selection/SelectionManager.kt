// Stand-in for Compose foundation's text selection manager: there is no text layout here, so a
// selection only records where it was asked for.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class `SelectionAdjustment$Companion$$ExternalSyntheticLambda0`(val id: Int)

fun containsInclusive_Uv8p0NA(offset: Long, rect: Rect): Boolean =
    Offset.x(offset) in rect.left..rect.right && Offset.y(offset) in rect.top..rect.bottom

class SelectionManager {
    val focusRequester = FocusRequester()
    var previousSelectionLayout: Any? = null
    var showToolbar = false
    var isLongPressOrClickSelection = false
    var inTouchMode = true
        private set
    var selectionStart: Long? = null
        private set

    fun setInTouchMode(inTouchMode: Boolean) {
        this.inTouchMode = inTouchMode
    }

    /**
     * Returns the offset unchanged in this stub, unlike Compose, which converts it into the
     * container's coordinates.
     */
    fun convertToContainerCoordinates_R5De75A(coordinates: LayoutCoordinates, offset: Long): Long = offset

    fun `updateSelection_jyLRC_s$foundation`(newPosition: Long, previousPosition: Long, isStartHandle: Boolean, adjustment: Any?) {
        selectionStart = newPosition
    }

    fun updateSelectionToolbar() {}
}

// Stand-in for Compose UI layout types: nothing is measured, so a layout has a size only.
package androidx.compose.ui.layout

class MeasurePolicy

/** A laid-out element; its size packs width (high 32 bits) and height (low) as ints. */
class LayoutCoordinates(private val width: Int, private val height: Int) {
    fun getSize_YbymL2g(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

/** A child of a layout, with the data it hands its parent. */
interface Measurable {
    val parentData: Any?
}

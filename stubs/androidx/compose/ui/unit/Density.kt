// Stand-in for Compose UI's density: pixels to scale-independent pixels.
package androidx.compose.ui.unit

class Density(val density: Float, val fontScale: Float = 1f) {
    fun Float.toSp() = TextUnit(this / (density * fontScale))
}

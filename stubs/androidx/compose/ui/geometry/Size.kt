// Stand-in for Compose UI's Size: a width and a height in pixels; Unspecified is NaN by NaN.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float) {
    companion object {
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float) = Offset(Offset.pack(x, y))

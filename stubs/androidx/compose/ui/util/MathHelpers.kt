// Stand-in for Compose UI's math helpers.
package androidx.compose.ui.util

object MathHelpersKt {
    fun lerp(start: Float, stop: Float, fraction: Float) = start + (stop - start) * fraction
}

// Stand-in for Compose foundation's shapes: carried, never drawn.
package androidx.compose.foundation.shape

class RoundedCornerShape(val radius: Float)

object RoundedCornerShapeKt {
    fun RoundedCornerShape_0680j_4(size: Float) = RoundedCornerShape(size)
}

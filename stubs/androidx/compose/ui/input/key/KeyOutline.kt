// Stand-in for R8 outlines of Compose: the error thrown for a branch a `when` does not cover, and
// two runs of vector path commands.
package androidx.compose.ui.input.key

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.PathBuilder

object `Key$$ExternalSyntheticOutline0` {
    fun m(key: Int, composer: ComposerImpl, unused: Boolean): Throwable = IllegalStateException("No branch for group $key")

    /** A relative line, a line to a point, then the path closed. */
    fun `m$1`(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.lineToRelative(dx, dy).lineTo(x, y).close()
    }

    /** A move to a point, then a relative horizontal and a relative vertical line. */
    fun `m$3`(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }
}

// Stand-in for the foundation layout facades that compiled-form calls name; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnKt {
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: ComposerImpl, changed: Int) =
        MeasurePolicy()
}

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this

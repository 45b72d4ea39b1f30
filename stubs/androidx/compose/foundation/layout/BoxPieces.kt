// Stand-in for the compiled-form pieces of Compose foundation's Box and padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class FillElement : Modifier

val FillWholeMaxSize = FillElement()

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = androidx.compose.ui.layout.MeasurePolicy()

fun `PaddingValues_YgX7TsA$default`(horizontal: Float, vertical: Float, mask: Int) =
    PaddingValues(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical))

// Stand-in for Compose foundation layout calls made in compiled form; nothing is measured, so
// the policies, insets and paddings are carried by no one.
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxKt {
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy()
}

object RowKt {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: ComposerImpl, changed: Int) =
        MeasurePolicy()
}

object SizeKt {
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier
    fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier = modifier
    fun height_3ABfNKs(modifier: Modifier, height: Any): Modifier = modifier

    val FillWholeMaxSize: Modifier = Modifier
}

object OffsetKt {
    fun padding_3ABfNKs(modifier: Modifier, all: Float): Modifier = modifier

    fun windowInsetsPadding(modifier: Modifier, insets: Any?): Modifier = modifier
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier = modifier
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Any, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier
    fun Spacer(composer: ComposerImpl, modifier: Modifier) {}

    /** The content takes the scope, composer and flags; nothing is measured, so no constraints. */
    fun BoxWithConstraints(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any?, composer: ComposerImpl, changed: Int, default: Int) =
        Box(modifier ?: Modifier) { androidx.compose.runtime.internal.invokeComposable(content, this, composer, 0) }
}

/** The window insets that a compiled-form padding reads; none here. */
class `OffsetKt$$ExternalSyntheticLambda1`(val id: Int) : () -> Any? {
    override fun invoke(): Any? = WindowInsets()
}

/** The modifier a Row or Column's weight gives its child; nothing is measured. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier

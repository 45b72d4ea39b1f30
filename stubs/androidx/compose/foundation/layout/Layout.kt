// Stand-in for Compose foundation's layouts: containers nest their children's nodes; sizes and
// paddings are kept by no one, since nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.unit.Dp

interface RowScope
interface ColumnScope
interface BoxScope

private object RowScopeInstance : RowScope
class ColumnScopeInstance private constructor() : ColumnScope {
    companion object {
        val INSTANCE = ColumnScopeInstance()
    }
}

class BoxScopeInstance private constructor() : BoxScope {
    /**
     * Returns the modifier unchanged in this stub, unlike Compose, where align adds the alignment
     * to it.
     */
    fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier

    companion object {
        val INSTANCE = BoxScopeInstance()
    }
}

internal fun container(kind: String, modifier: Modifier, content: () -> Unit) {
    emit(UiNode(kind).also { applyModifier(it, modifier) }, content)
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = container("Column", modifier) { ColumnScopeInstance.INSTANCE.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = container("Row", modifier) { RowScopeInstance.content() }

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) =
    container("Box", modifier) { BoxScopeInstance.INSTANCE.content() }

/**
 * Adds no node in this stub, unlike Compose, where Spacer places an empty layout taking the size
 * its modifier gives.
 */
fun Spacer(modifier: Modifier) {}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start = object : Horizontal {}
    val End = object : Horizontal {}
    val Top = object : Vertical {}
    val Bottom = object : Vertical {}
    val Center = object : HorizontalOrVertical {}
    val SpaceBetween = object : HorizontalOrVertical {}
    /**
     * Gives Center whatever the space in this stub, unlike Compose, whose spacedBy puts the given
     * gap between children.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Center
    fun spacedBy_0680j_4(space: Any): HorizontalOrVertical = Center
}

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
}

class WindowInsets(val top: Int = 0) {
    companion object
}

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.sizeIn(minWidth: Dp = Dp(0f), minHeight: Dp = Dp(0f)): Modifier = this
fun ColumnScope.weight(modifier: Modifier, weight: Float) = modifier
fun Modifier.weight(weight: Float): Modifier = this

/** Measure policies of the compiled-form layouts; nothing is measured here. */
class MeasurePolicy

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: androidx.compose.runtime.ComposerImpl, changed: Int) = MeasurePolicy()

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: androidx.compose.runtime.ComposerImpl, changed: Int) = MeasurePolicy()

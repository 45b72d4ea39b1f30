// Stand-in for Compose UI's Modifier: keeps the elements that attach handlers to a node.
package androidx.compose.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.UiNode

/**
 * In this stub, then drops any modifier without elements, unlike Compose, which keeps any modifier
 * other than the companion. Alignment objects are bare markers with no align method.
 */
interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Chain(elements + other.elements)

    companion object : Modifier

    private class Chain(override val elements: List<Any>) : Modifier
}

/** A modifier element that makes its node respond to taps. */
class ClickElement(val enabled: Boolean, val onClick: (() -> Unit)?, val onLongClick: (() -> Unit)?) : Modifier {
    override val elements: List<Any> get() = listOf(this)
}

fun applyModifier(node: UiNode, modifier: Modifier?) {
    for (element in modifier?.elements.orEmpty()) {
        if (element is ClickElement && element.enabled) {
            element.onClick?.let { node.onClick = it }
            element.onLongClick?.let { node.onLongClick = it }
        }
        if (element is androidx.compose.ui.input.key.KeyElement) node.onKey = element.onKeyEvent
    }
}

interface Alignment {
    interface Horizontal : Alignment
    interface Vertical : Alignment

    companion object {
        val TopStart = object : Alignment {}
        val Center = object : Alignment {}
        val CenterStart = object : Alignment {}
        val BottomCenter = object : Alignment {}
        val BottomEnd = object : Alignment {}
        val Start = object : Horizontal {}
        val End = object : Horizontal {}
        val CenterHorizontally = object : Horizontal {}
        val Top = object : Vertical {}
        val CenterVertically = object : Vertical {}
        val Bottom = object : Vertical {}
    }
}

object AbsoluteAlignment {
    fun materializeModifier(composer: ComposerImpl, modifier: Modifier): Modifier = modifier
}

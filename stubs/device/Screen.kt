// Part of the device stand-in: reads the composed screen as text and acts on its elements, as a
// user's taps and typing would.
package device

import android.os.Looper
import androidx.compose.runtime.Composition
import androidx.compose.runtime.UiNode
import org.robolectric.Shadows.shadowOf

object Screen {

    /**
     * Runs the main looper until the app settles, giving background work time to post back; a
     * screen that shows progress has not settled.
     */
    fun settle(maxMillis: Long = 5000) {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val end = System.currentTimeMillis() + maxMillis
        var last = ""
        while (System.currentTimeMillis() < end && quiet < 12) {
            looper.idle()
            val now = render()
            if (now == last && looper.isIdle && "] Progress" !in now && "Progress \"" !in now) quiet++ else quiet = 0
            last = now
            Thread.sleep(25)
        }
    }

    fun root(): UiNode = Composition.compositions.lastOrNull()?.root ?: UiNode("Root")

    /** The interactive elements, numbered in the order they are printed. */
    fun elements(node: UiNode = root()): List<UiNode> = buildList {
        fun walk(n: UiNode) {
            if (n.interactive) add(n)
            n.children.forEach(::walk)
        }
        walk(node)
    }

    /** The details (icon names) of a node and of its descendants that are not elements. */
    private fun iconDetails(node: UiNode): List<String> =
        listOfNotNull(node.detail) + node.children.filter { !it.interactive }.flatMap(::iconDetails)

    fun render(): String {
        val numbers = elements().withIndex().associate { (i, n) -> n to i + 1 }
        return buildString {
            fun walk(n: UiNode, depth: Int) {
                val number = numbers[n]
                if (number != null || n.label != null || n.detail != null) {
                    append("  ".repeat(depth))
                    if (number != null) append("[$number] ")
                    append(n.kind)
                    val text = if (number != null) n.text() else n.label
                    if (!text.isNullOrEmpty()) append(" \"").append(text).append('"')
                    val details = if (number == null) listOfNotNull(n.detail) else iconDetails(n)
                    if (details.isNotEmpty()) append(" (").append(details.joinToString(", ")).append(')')
                    if (n.selected == true) append(" *selected*")
                    if (!n.enabled) append(" (disabled)")
                    append('\n')
                }
                val childDepth = if (number != null || n.label != null) depth + 1 else depth
                if (number == null) {
                    n.children.forEach { walk(it, childDepth) }
                } else {
                    elements(n).drop(1).forEach { walk(it, childDepth) }
                }
            }
            walk(root(), 0)
        }
    }

    /** The element with this number, or else the first whose text is, or then contains, [target]. */
    fun find(target: String): UiNode {
        val all = elements()
        target.toIntOrNull()?.let { return all.getOrNull(it - 1) ?: error("No element $it") }
        return all.firstOrNull { it.text() == target }
            ?: all.firstOrNull { it.text().contains(target, ignoreCase = true) }
            ?: all.firstOrNull { it.detail?.contains(target, ignoreCase = true) == true }
            ?: error("No element \"$target\"")
    }

    fun tap(target: String) {
        (find(target).onClick ?: error("\"$target\" takes no tap"))()
        settle()
    }

    fun longPress(target: String) {
        (find(target).onLongClick ?: error("\"$target\" takes no long press"))()
        settle()
    }

    /** Presses Enter in a field: its key handler takes it, or else the keyboard's action runs. */
    fun enter(target: String) {
        val field = find(target)
        val taken = field.onKey?.invoke(androidx.compose.ui.input.key.KeyEvent(androidx.compose.ui.input.key.Key.Enter, androidx.compose.ui.input.key.KeyEventType.KeyDown))
        if (taken != true) (field.onImeAction ?: error("\"$target\" takes no Enter"))()
        settle()
    }

    fun type(target: String, text: String) {
        (find(target).onValueChange ?: error("\"$target\" is no field"))(text)
        settle()
    }
}

// Stand-in for Compose foundation's lazy lists: every item is composed, in a column node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier

interface LazyItemScope

object LazyItemScopeImpl : LazyItemScope

class LazyListScope internal constructor() {
    internal val content = mutableListOf<Pair<Any?, LazyItemScope.() -> Unit>>()

    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
        this.content.add(key to content)
    }

    fun <T> items(items: List<T>, key: ((T) -> Any)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyItemScope.(T) -> Unit) {
        items.forEach { item(key?.invoke(it)) { itemContent(it) } }
    }
}

fun LazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    emit(UiNode("List").also { applyModifier(it, modifier) }) {
        scope.content.forEachIndexed { index, (key, item) -> group(key ?: index) { LazyItemScopeImpl.item() } }
    }
}

/** A lazy list's scroll position; nothing scrolls here. */
class LazyListState

fun rememberLazyListState(): LazyListState = androidx.compose.runtime.remember { LazyListState() }

// Stand-in for Compose foundation's lazy lists: every item is composed, in a column node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.invokeComposable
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

    /** The compiled form: [content] is a composable lambda taking the item scope, composer and flags. */
    fun item(key: Any?, content: Any?) = item(key) { invokeComposable(content, this, currentComposer, 0) }

    /** The compiled form: item [content] takes the scope, the index, composer and flags. */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any?) = repeat(count) { index ->
        item(key?.invoke(index)) { invokeComposable(content, this, index, currentComposer, 0) }
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Unit) =
    items(items, key, { null }, itemContent)
typealias LazyListIntervalContent = LazyListScope

fun LazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    emit(UiNode("List").also { applyModifier(it, modifier) }) {
        scope.content.forEachIndexed { index, (key, item) -> group(key ?: index) { LazyItemScopeImpl.item() } }
    }
}

/** A lazy list's scroll position; nothing scrolls here. */
class LazyListState {
    val scrollPosition = LazyListScrollPosition()
}

fun rememberLazyListState(): LazyListState = androidx.compose.runtime.remember { LazyListState() }

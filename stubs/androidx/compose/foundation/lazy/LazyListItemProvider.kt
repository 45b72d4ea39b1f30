// Stand-in for Compose foundation's lazy list item provider and scroll position (library internals
// that a merged body builds): the items, the scope they compose in and the keys near the position.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.mutableStateOf
import org.brotli.dec.HuffmanTreeGroup

class LazyListScrollPosition {
    val nearestRangeState = mutableStateOf(0 until 0)
}

class LazyListItemProviderImpl(
    val state: LazyListState,
    val intervalContent: LazyListIntervalContent,
    val itemScope: LazyItemScopeImpl,
    val keyIndexMap: HuffmanTreeGroup,
) {
    val itemCount get() = intervalContent.content.size
}

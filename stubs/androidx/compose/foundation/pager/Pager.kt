// Stand-in for Compose foundation's pager: the current page is composed; scrolling to a page
// makes it the current one.
package androidx.compose.foundation.pager

import androidx.compose.runtime.group
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PagerState(val pageCount: () -> Int) {
    private val page = mutableIntStateOf(0)
    val currentPage: Int get() = page.intValue

    suspend fun animateScrollToPage(page: Int) {
        this.page.intValue = page.coerceIn(0, pageCount() - 1)
    }
}

interface PagerScope

object PagerScopeImpl : PagerScope

fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState = remember { PagerState(pageCount) }

fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, pageContent: PagerScope.(Int) -> Unit) {
    group(state.currentPage) { PagerScopeImpl.pageContent(state.currentPage) }
}

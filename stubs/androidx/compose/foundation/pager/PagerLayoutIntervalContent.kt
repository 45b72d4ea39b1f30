// Stand-in for Compose foundation's pager content (library internals that a merged body builds):
// the page content, its keys and the page count.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable

class PagerLayoutIntervalContent(
    val pageContent: @Composable PagerScope.(page: Int) -> Unit,
    val key: ((index: Int) -> Any)?,
    val pageCount: Int,
)

/*
 * Maps a chapter-list row to a lazy-list key or content type, chosen by the id given at
 * construction.
 */
package com.zendalio.reader.presentation.components

import com.zendalio.reader.ui.manga.ChapterList

/** A chapter row's lazy-list key (20) or content type (21). */
@Suppress("ClassName")
class `AppBarKt$$ExternalSyntheticLambda1`(private val id: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (id) {
        // Chapter 7 gives "chapter-7"; any other row is cast to MissingCount.
        20 -> if (item is ChapterList.Item) "chapter-${item.chapter.id}" else "missing-${(item as ChapterList.MissingCount).id}"
        else -> item!!::class.simpleName!!
    }
}

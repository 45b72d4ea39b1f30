/*
 * Wraps a one-argument action as a no-argument callback that picks what to pass by classId: 0
 * passes the first item's chapter and does nothing on an empty list, 1 passes every item's
 * chapter, and any other value passes the raw list.
 */
package com.zendalio.reader.presentation.manga

import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.ui.manga.ChapterList

class ChapterCallback(
    private val action: Function1<Any?, Unit>,
    private val items: List<*>,
    private val classId: Int,
) : Function0<Unit> {

    /**
     * This constructor fixes classId at 0.
     */
    constructor(items: List<*>, action: Function1<Any?, Unit>) : this(action, items, 0)

    override fun invoke(): Unit {
        when (getClassId()) {
            0 -> {
                // Passes the chapter of the first item, if there is one
                val item = items.firstOrNull() as ChapterList.Item?
                if (item != null) {
                    val chapter: Chapter = item.chapter
                    action.invoke(chapter)
                }
            }

            // Each element must be a ChapterList.Item, or the cast throws ClassCastException.
            1 -> {
                // Passes the chapters of all items
                action.invoke(items.map { (it as ChapterList.Item).chapter })
            }

            else -> {
                action.invoke(items)
            }
        }
    }

    public fun getClassId(): Int = classId

}

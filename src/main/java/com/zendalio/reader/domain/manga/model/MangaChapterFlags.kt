package com.zendalio.reader.domain.manga.model

import com.zendalio.reader.core.common.preference.TriState

// The chapter list settings a manga keeps in its chapterFlags: sort direction and order, then
// the unread, downloaded and bookmarked filters, two bits each (is / is not).
const val CHAPTER_SORT_ASC = 0x1L
const val CHAPTER_UNREAD_MASK = 0x6L
const val CHAPTER_DOWNLOADED_MASK = 0x18L
const val CHAPTER_BOOKMARKED_MASK = 0x60L
const val CHAPTER_SORTING_SOURCE = 0x0L
const val CHAPTER_SORTING_NUMBER = 0x100L
const val CHAPTER_SORTING_UPLOAD_DATE = 0x200L
const val CHAPTER_SORTING_MASK = 0x300L

internal fun Manga.filter(mask: Long): TriState {
    val low = mask and -mask
    return when (chapterFlags and mask) {
        low -> TriState.ENABLED_IS
        low shl 1 -> TriState.ENABLED_NOT
        else -> TriState.DISABLED
    }
}

/** [chapterFlags] with the filter under [mask] set to [state]. */
fun Manga.withFilter(mask: Long, state: TriState): Long {
    val low = mask and -mask
    val bits = when (state) {
        TriState.DISABLED -> 0L
        TriState.ENABLED_IS -> low
        TriState.ENABLED_NOT -> low shl 1
    }
    return (chapterFlags and mask.inv()) or bits
}

val Manga.downloadedFilter: TriState get() = filter(CHAPTER_DOWNLOADED_MASK)

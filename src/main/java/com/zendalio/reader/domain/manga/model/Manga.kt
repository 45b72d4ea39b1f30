/*
 * A stored manga with its source, library, update and chapter-display state. chapterFlags packs
 * the chapter display settings that the members at the end of the class read by masking.
 */
package com.zendalio.reader.domain.manga.model

import com.zendalio.reader.core.common.preference.TriState

import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * genre holds the trimmed parts that UpdateManga splits from the source's string. SmartCategorizer
 * uses only its first entry, and GetReadingStats counts every entry across the library.
 */
data class Manga(
    val id: Long,
    val source: Long,
    val favorite: Boolean,
    val lastUpdate: Long,
    val nextUpdate: Long,
    val fetchInterval: Int,
    val dateAdded: Long,
    val viewerFlags: Long,
    val chapterFlags: Long,
    val coverLastModified: Long,
    val url: String,
    val title: String,
    val artist: String?,
    val author: String?,
    val description: String?,
    val genre: List<String>?,
    val status: Long,
    val thumbnailUrl: String?,
    val updateStrategy: UpdateStrategy,
    val initialized: Boolean,
    val lastModifiedAt: Long,
    val favoriteModifiedAt: Long?,
    val version: Long,
    val filteredScanlators: String?,
    val lastUpdateError: Boolean,
    val notes: String,
) {
    val unreadFilter: TriState get() = filter(CHAPTER_UNREAD_MASK)
    val bookmarkedFilter: TriState get() = filter(CHAPTER_BOOKMARKED_MASK)
    val sorting: Long get() = chapterFlags and CHAPTER_SORTING_MASK

    /**
     * Descending is the case where the CHAPTER_SORT_ASC bit is clear, so chapterFlags of 0 sorts
     * descending.
     */
    fun sortDescending(): Boolean = chapterFlags and CHAPTER_SORT_ASC == 0L
}

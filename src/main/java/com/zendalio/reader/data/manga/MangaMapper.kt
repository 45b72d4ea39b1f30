/*
 * Converts generated database rows into domain models for the manga table and for merged-manga
 * references, each a column-by-column copy with a few adjustments.
 */
package com.zendalio.reader.data.manga

import com.zendalio.reader.data.Mangas
import com.zendalio.reader.data.Merged
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MergedMangaReference

/**
 * A null last_update or next_update becomes 0, and calculate_interval is narrowed from Long to Int
 * with toInt, which keeps only the low 32 bits of a larger value.
 */
fun mapManga(row: Mangas): Manga = Manga(
    id = row._id,
    source = row.source,
    favorite = row.favorite,
    lastUpdate = row.last_update ?: 0,
    nextUpdate = row.next_update ?: 0,
    fetchInterval = row.calculate_interval.toInt(),
    dateAdded = row.date_added,
    viewerFlags = row.viewer,
    chapterFlags = row.chapter_flags,
    coverLastModified = row.cover_last_modified,
    url = row.url,
    title = row.title,
    artist = row.artist,
    author = row.author,
    description = row.description,
    genre = row.genre,
    status = row.status,
    thumbnailUrl = row.thumbnail_url,
    updateStrategy = row.update_strategy,
    initialized = row.initialized,
    lastModifiedAt = row.last_modified_at,
    favoriteModifiedAt = row.favorite_modified_at,
    version = row.version,
    filteredScanlators = row.filtered_scanlators,
    lastUpdateError = row.last_update_error,
    notes = row.notes,
)

/**
 * A straight copy: info_manga becomes isInfoManga and manga_source becomes mangaSourceId, while
 * the merge and manga ids and URLs keep their columns.
 */
fun mapMergedReference(row: Merged): MergedMangaReference = MergedMangaReference(
    id = row._id,
    isInfoManga = row.info_manga,
    getChapterUpdates = row.get_chapter_updates,
    chapterSortMode = row.chapter_sort_mode,
    chapterPriority = row.chapter_priority,
    downloadChapters = row.download_chapters,
    mergeId = row.merge_id,
    mergeUrl = row.merge_url,
    mangaId = row.manga_id,
    mangaUrl = row.manga_url,
    mangaSourceId = row.manga_source,
)

/*
 * Turns manga details read from a source into one MangaUpdate for the stored manga. It always
 * marks the manga initialized and stamps a new cover time when the cover counts as changed.
 */
package com.zendalio.reader.domain.manga.interactor

import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.repository.MangaRepository
import eu.kanade.tachiyomi.source.model.SManga

class UpdateManga(val mangaRepository: MangaRepository) {

    /**
     * Stores the details [remoteManga] brings; a blank title keeps the stored one. The cover counts
     * as changed on a manual fetch or when its URL differs.
     */
    suspend fun awaitUpdateFromSource(localManga: Manga, remoteManga: SManga, manualFetch: Boolean) {
        // Example: on an automatic fetch with an unchanged thumbnail URL, coverLastModified stays
        // null. Any manual fetch sets it to the current time.
        val coverChanged = manualFetch || remoteManga.thumbnail_url != localManga.thumbnailUrl
        // genre arrives as one comma-separated string and is split, trimmed and cleared of empty
        // parts, so "Action, , Drama" becomes [Action, Drama]. A null remote genre stays null.
        mangaRepository.update(
            MangaUpdate(
                id = localManga.id,
                title = remoteManga.title.takeIf { it.isNotBlank() },
                author = remoteManga.author,
                artist = remoteManga.artist,
                description = remoteManga.description,
                genre = remoteManga.genre?.split(",")?.map(String::trim)?.filter(String::isNotEmpty),
                status = remoteManga.status.toLong(),
                thumbnailUrl = remoteManga.thumbnail_url,
                coverLastModified = if (coverChanged) System.currentTimeMillis() else null,
                updateStrategy = remoteManga.update_strategy,
                initialized = true,
            ),
        )
    }
}

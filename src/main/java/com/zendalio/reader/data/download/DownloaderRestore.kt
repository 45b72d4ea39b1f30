/*
 * Rebuilds the download queue from JSON entries stored in the downloader store's preferences, in
 * their saved order. It then empties those preferences and adds the rebuilt downloads to the
 * downloader's queue.
 */
package com.zendalio.reader.data.download

import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.manga.model.Manga
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Recreate the downloads saved in the store, add them to the queue and clear the stored preferences.
 */
internal suspend fun CoroutineScope.restoreDownloads(downloader: Downloader) {
    val queueRestore = async {
        val store = downloader.store
        val downloads = mutableListOf<Download>()

        // Non-string values and entries that fail to decode are dropped, so one corrupt entry does
        // not block the rest.
        val storedObjects = store.preferences.all.values
            .mapNotNull { it as? String }
            .mapNotNull { string ->
                try {
                    store.json.decodeFromString(DownloadObject.serializer(), string)
                } catch (e: Exception) {
                    null
                }
            }
            .sortedBy { it.order }

        if (storedObjects.isNotEmpty()) {
            // Manga are looked up once per id
            val cachedManga = mutableMapOf<Long, Manga?>()
            for (download in storedObjects) {
                // getOrPut also caches null, so a missing manga is queried once and all its
                // chapters are skipped.
                val manga = cachedManga.getOrPut(download.mangaId) {
                    runBlocking { store.getManga(download.mangaId) }
                } ?: continue
                // Entries whose source is not an HttpSource, or whose chapter is gone, are
                // skipped.
                val source = store.sourceManager.get(manga.source) as? HttpSource ?: continue
                val chapter = runBlocking { store.getChapter(download.chapterId) } ?: continue
                downloads += Download(source, manga, chapter)
            }
        }

        // The preferences are cleared even when nothing was restored.
        val editor = store.preferences.edit()
        editor.clear()
        editor.apply()
        return@async downloads
    }

    downloader.addAllToQueue(queueRestore.await())
}

/*
 * Queues chapters on the Downloader, checks folders through DownloadProvider, and deletes them.
 * The provider instance is shared with the downloader, so both resolve the same paths.
 */
package com.zendalio.reader.data.download

import android.content.Context
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Queues chapters for the [Downloader], tells whether one is downloaded, and deletes downloads. */
class DownloadManager(context: Context) {

    private val sourceManager: SourceManager by lazy { Injekt.get<SourceManager>() }

    val provider = DownloadProvider(context)

    val downloader = Downloader(context, provider, DownloadStore(context))

    fun downloadChapters(manga: Manga, chapters: List<Chapter>) {
        // Only HTTP sources are queued; for any other source the call returns with nothing queued
        // and no error.
        val source = sourceManager.get(manga.source) as? HttpSource ?: return
        downloader.addAllToQueue(chapters.map { Download(source, manga, it) })
    }

    /**
     * Looks at the current queue snapshot only, so a finished or failed chapter, which has left
     * the queue, gives null.
     */
    fun getQueuedDownloadOrNull(chapterId: Long) = downloader.queueState.value.find { it.chapter.id == chapterId }

    fun isChapterDownloaded(chapterName: String, mangaTitle: String, source: Source) =
        provider.findChapterDir(chapterName, mangaTitle, source) != null

    fun deleteChapters(chapters: List<Chapter>, manga: Manga, source: Source) {
        chapters.forEach { provider.findChapterDir(it.name, manga.title, source)?.delete() }
        // Deleting changes no download's state, so the counter is bumped for screens to refresh.
        downloader.updates.update { it + 1 }
    }
}

/*
 * Shared between the downloader's background work and screens; pages and status are volatile so
 * each write is visible to other threads.
 */
package com.zendalio.reader.data.download.model

import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.manga.model.Manga
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.online.HttpSource

/** One chapter to download; [pages] is filled once the source lists them. */
class Download(val source: HttpSource, val manga: Manga, val chapter: Chapter) {

    @Volatile
    var pages: List<Page>? = null

    @Volatile
    var status: State = State.NOT_DOWNLOADED

    /**
     * Pages at progress 100; 0 before the page list is known.
     */
    val downloadedImages: Int get() = pages?.count { it.progress == 100 } ?: 0

    enum class State { NOT_DOWNLOADED, QUEUE, DOWNLOADING, DOWNLOADED, ERROR }
}

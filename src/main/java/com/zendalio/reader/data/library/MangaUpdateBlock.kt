/*
 * Builds the per-manga coroutine body: it takes one permit from the shared semaphore, optionally
 * waits, then runs updateMangaChapters inside job.withUpdateNotification, which receives the
 * shared currently-updating list and progress counter. The permit is held until the update returns
 * or throws.
 */
package com.zendalio.reader.data.library

import com.zendalio.reader.domain.manga.model.Manga
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

@Suppress("LongParameterList")
internal fun mangaUpdateBlock(
    mangaSemaphore: Semaphore,
    dynamicDelay: Long,
    job: LibraryUpdateJob,
    currentlyUpdatingManga: CopyOnWriteArrayList<Manga>,
    progressCount: AtomicInteger,
    manga: Manga,
    sourceId: Long,
    fetchWindow: Pair<Long, Long>,
    hasDownloads: AtomicBoolean,
    newUpdates: CopyOnWriteArrayList<Manga>,
    failedUpdates: CopyOnWriteArrayList<Manga>,
): suspend CoroutineScope.() -> Unit = {
    mangaSemaphore.withPermit {
        // The delay runs while the permit is held, so it also spaces out updates; zero or negative
        // skips it.
        if (dynamicDelay > 0) {
            delay(dynamicDelay)
        }
        job.withUpdateNotification(currentlyUpdatingManga, manga, progressCount) {
            updateMangaChapters(
                job,
                sourceId,
                manga,
                fetchWindow,
                hasDownloads,
                newUpdates,
                failedUpdates,
            )
        }
    }
}

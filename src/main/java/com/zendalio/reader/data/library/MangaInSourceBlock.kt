/*
 * Builds the coroutine body that walks one source's library manga in list order and launches a
 * child coroutine for each manga still favorited, each running mangaUpdateBlock. All children
 * share the same semaphore, counters and lists.
 */
package com.zendalio.reader.data.library

import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.manga.model.Manga
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.yield

@Suppress("LongParameterList")
internal fun mangaInSourceBlock(
    mangaInSource: List<LibraryManga>,
    job: LibraryUpdateJob,
    mangaSemaphore: Semaphore,
    dynamicDelay: Long,
    currentlyUpdatingManga: CopyOnWriteArrayList<Manga>,
    progressCount: AtomicInteger,
    sourceId: Long,
    fetchWindow: Pair<Long, Long>,
    hasDownloads: AtomicBoolean,
    newUpdates: CopyOnWriteArrayList<Manga>,
    failedUpdates: CopyOnWriteArrayList<Manga>,
): suspend CoroutineScope.() -> Unit = {
    for (libraryManga in mangaInSource) {
        // Gives other coroutines a chance to run between manga in a long list.
        yield()

        val manga = libraryManga.manga

        // Throws CancellationException once the scope is cancelled, so no further children are
        // launched.
        ensureActive()

        // Don't continue to update if manga is not in library
        if (job.getManga.await(manga.id)?.favorite != true) {
            // A null lookup result also skips, since null != true.
            continue
        }

        // The child is not awaited, so the loop finishes quickly and the semaphore inside
        // mangaUpdateBlock limits how many run at once.
        launch(
            block = mangaUpdateBlock(
                mangaSemaphore,
                dynamicDelay,
                job,
                currentlyUpdatingManga,
                progressCount,
                manga,
                sourceId,
                fetchWindow,
                hasDownloads,
                newUpdates,
                failedUpdates
            )
        )
    }
}

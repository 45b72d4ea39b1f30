/*
 * Searches one manga across the given sources while holding a permit from a semaphore shared by
 * all migrations, then stores the outcome in its searchResult. The search runs inside the manga's
 * own migrationScope, so cancelling that scope ends as NotFound rather than failing this call. A
 * match without a thumbnail gets a details fetch before the result is published. Afterwards the
 * manga may leave the list under the hide options, and overall progress is refreshed.
 */
package com.zendalio.reader.feature.migration.list

import com.zendalio.reader.domain.manga.model.toSManga
import com.zendalio.reader.feature.migration.list.models.MigratingManga
import eu.kanade.tachiyomi.source.CatalogueSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Runs the cross-source search for a single manga in the migration list (async, semaphore-limited). */
internal suspend fun runMigrationSearch(
    model: MigrationListScreenModel,
    manga: MigratingManga,
    globalSemaphore: Semaphore,
    prioritizeByChapters: Boolean,
    sources: List<CatalogueSource>,
    deepSearchMode: Boolean,
) {
    // Skips a manga already removed from the list, already resolved, or whose scope is no longer
    // active.
    if (manga.manga.id !in model.state.value.mangaIds) return
    if (manga.searchResult.value !is MigratingManga.SearchResult.Searching) return
    if (!manga.migrationScope.isActive) return

    globalSemaphore.withPermit {
        delay(100L)

        // Run search in the manga's own coroutine scope
        val result = try {
            manga.migrationScope.async {
                searchMigrationSources(prioritizeByChapters, sources, model, manga, deepSearchMode)
            }.await()
        } catch (_: CancellationException) {
            null
        }

        // Backfill thumbnails when match found but no thumbnail
        if (result != null) {
            val resultManga = result.first
            if (resultManga.thumbnailUrl == null) {
                val source = model.sourceManager.getOrStub(resultManga.source)
                val sManga = resultManga.toSManga()
                val networkManga = try {
                    source.getMangaDetails(sManga)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops; any other failure
                    // only skips the thumbnail backfill.
                    if (e is CancellationException) throw e
                    null
                }
                if (networkManga != null) {
                    try {
                        model.updateManga.awaitUpdateFromSource(resultManga, networkManga, manualFetch = true)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                    }
                }
            }
        }

        manga.searchResult.value = result?.let { model.toSuccessSearchResult(it.first) }
            ?: MigratingManga.SearchResult.NotFound

        if (result == null && model.hideUnmatched) {
            model.removeManga(manga)
        }

        if (result != null && model.hideWithoutUpdates) {
            // Missing chapter numbers count as 0.0; a match at 12.0 against a current 12.0 is
            // removed, while 13.0 keeps the manga.
            val newestChapter = result.second.latestChapter ?: 0.0
            val thisChapter = manga.latestChapter ?: 0.0

            if (newestChapter <= thisChapter) {
                model.removeManga(manga)
            }
        }

        model.updateMigrationProgress()
    }
}

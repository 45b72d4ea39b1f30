package com.zendalio.reader.feature.migration.list

import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.feature.migration.list.models.MigratingManga
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Searches the given sources for a matching manga, either one by one or in parallel picking the most chapters. */
internal suspend fun CoroutineScope.searchMigrationSources(
    prioritizeByChapters: Boolean,
    sources: List<CatalogueSource>,
    model: MigrationListScreenModel,
    manga: MigratingManga,
    deepSearchMode: Boolean,
): Pair<Manga, MigrationListScreenModel.ChapterInfo>? {
    if (!prioritizeByChapters) {
        // Direct mode: first match wins
        for (source in sources) {
            ensureActive()
            // Sources are tried in list order; later sources are never queried once one matches.
            model.searchSource(manga.manga, source, deepSearchMode)?.let { return it }
        }
        return null
    }

    // Parallel mode (prioritize by chapters)
    val maxConcurrency = 3
    // At most three of this manga's sources are searched at once, on top of the global limit.
    val semaphore = Semaphore(maxConcurrency)
    val results = sources.map { source ->
        async {
            semaphore.withPermit {
                model.searchSource(manga.manga, source, deepSearchMode)
            }
        }
    }.mapNotNull { it.await() }

    // A missing latest chapter counts as 0.0; ties keep the earlier source, and no matches gives
    // null.
    return results.maxByOrNull { it.second.latestChapter ?: 0.0 }
}

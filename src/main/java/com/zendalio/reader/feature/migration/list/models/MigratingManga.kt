package com.zendalio.reader.feature.migration.list.models

import com.zendalio.reader.domain.manga.model.Manga
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** One library manga in the migration list: its source's name, its latest chapter here, and what the search found. */
class MigratingManga(
    val manga: Manga,
    val latestChapter: Double?,
    val migrationScope: CoroutineScope,
    val sourceName: String,
) {
    val searchResult = MutableStateFlow<SearchResult>(SearchResult.Searching)

    sealed interface SearchResult {
        data object Searching : SearchResult
        data object NotFound : SearchResult
        data class Success(val manga: Manga, val sourceName: String) : SearchResult
    }
}

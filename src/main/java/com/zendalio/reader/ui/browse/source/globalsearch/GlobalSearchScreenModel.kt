/*
 * Runs one query against every enabled catalogue source at once. search cancels any earlier run
 * and marks each source Loading. It then launches one child coroutine per source, which stores the
 * first page of results and replaces that source's entry with Success or Error.
 */
package com.zendalio.reader.ui.browse.source.globalsearch

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.interactor.GetEnabledSources
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Searches every enabled catalogue source for one query; each source's row fills in on its own. */
class GlobalSearchScreenModel(
    initialQuery: String = "",
    private val getEnabledSources: GetEnabledSources = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
    private val mangaRepository: MangaRepository = Injekt.get(),
) : StateScreenModel<GlobalSearchScreenModel.State>(State(searchQuery = initialQuery)) {

    private var searchJob: Job? = null

    init {
        // A non-blank starting query searches right away; otherwise nothing runs until search is
        // called.
        if (initialQuery.isNotBlank()) search()
    }

    fun updateSearchQuery(query: String) = mutableState.update { it.copy(searchQuery = query) }

    fun search() {
        val query = state.value.searchQuery
        // Cancelling the earlier job also cancels its per-source children, so results for an older
        // query stop arriving.
        searchJob?.cancel()
        searchJob = screenModelScope.launch {
            // Takes only the first emission of the enabled list. Duplicate ids are dropped, as are
            // ids that sourceManager doesn't resolve to a catalogue source.
            val sources = getEnabledSources.subscribe().first().distinctBy { it.id }
                .mapNotNull { sourceManager.get(it.id) as? CatalogueSource }
            mutableState.update { state -> state.copy(items = sources.associateWith { SearchItemResult.Loading }) }
            sources.forEach { source ->
                launch {
                    val result = try {
                        // Only page 1 is searched, with no filters.
                        val page = source.getSearchManga(1, query, FilterList())
                        SearchItemResult.Success(mangaRepository.insertNetworkManga(page.mangas.map { it.toDomainManga(source.id) }))
                    } catch (e: Exception) {
                        SearchItemResult.Error(e.message ?: e.toString())
                    }
                    // Adding to the map replaces this source's Loading entry but keeps its
                    // position, so rows stay in the order of the source list.
                    mutableState.update { state -> state.copy(items = state.items + (source to result)) }
                }
            }
        }
    }

    sealed interface SearchItemResult {
        data object Loading : SearchItemResult
        data class Error(val message: String) : SearchItemResult
        data class Success(val result: List<Manga>) : SearchItemResult
    }

    data class State(
        val searchQuery: String = "",
        val items: Map<CatalogueSource, SearchItemResult> = emptyMap(),
    )
}

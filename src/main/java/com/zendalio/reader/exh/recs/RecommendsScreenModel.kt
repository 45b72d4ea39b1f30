/*
 * Builds one row per catalogue source and fills each with recommended manga, one page at a time.
 * The init block sets the title and the rows, then starts a first load for every row. loadNextPage
 * marks a row busy, asks its paging source for the page after the row's stored key, saves the
 * results to the manga repository and appends them. Every change goes through update, which
 * replaces a single row by index in the state list.
 */
package com.zendalio.reader.exh.recs

import androidx.paging.PagingSource
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.interactor.GetEnabledSources
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.exh.recs.sources.RecommendationPagingSource
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Recommendations for one manga: a [RecommendationPagingSource] per enabled source (or only
 * [sourceId]'s), each loaded a page at a time into its row.
 */
class RecommendsScreenModel(
    mangaId: Long,
    sourceId: Long?,
    getEnabledSources: GetEnabledSources = Injekt.get(),
    sourceManager: SourceManager = Injekt.get(),
    private val mangaRepository: MangaRepository = Injekt.get(),
) : StateScreenModel<RecommendsScreenModel.State>(State()) {

    init {
        screenModelScope.launch {
            val manga = mangaRepository.getMangaById(mangaId)
            // Only the first list of enabled sources is taken, so later changes add no rows; ids
            // are made distinct and, when sourceId is set, narrowed to it, and sources the manager
            // cannot resolve to a CatalogueSource are dropped.
            val sources = getEnabledSources.subscribe().first().distinctBy { it.id }
                .filter { sourceId == null || it.id == sourceId }
                .mapNotNull { sourceManager.get(it.id) as? CatalogueSource }
            // Rows are published before any load so loadNextPage can index them; the row list is
            // never replaced afterwards, so indices stay valid.
            mutableState.update { state -> state.copy(title = manga.title, rows = sources.map { Row(RecommendationPagingSource(it, manga)) }) }
            sources.indices.forEach { loadNextPage(it) }
        }
    }

    /** Loads the next page of row [index], unless it is loading or has none left. */
    fun loadNextPage(index: Int) {
        val row = state.value.rows[index]
        // Keeps a double tap from starting two loads for one row and stops paging past the last
        // page.
        if (row.isLoading || !row.hasNextPage) return
        // The busy flag is set before the coroutine starts, so the guard holds at once.
        update(index) { it.copy(isLoading = true) }
        screenModelScope.launch {
            // A row with no key yet asks for its first page with Refresh; after that, Append
            // carries the key the previous page returned.
            val params: PagingSource.LoadParams<Long> = row.nextKey?.let { PagingSource.LoadParams.Append(it, PAGE_SIZE, false) }
                ?: PagingSource.LoadParams.Refresh(null, PAGE_SIZE, false)
            when (val result = row.pagingSource.load(params)) {
                is PagingSource.LoadResult.Page -> {
                    val source = row.pagingSource.catalogue
                    // Inserting the network manga gives each a local id, which MangaScreen needs
                    // to open it.
                    val mangas = mangaRepository.insertNetworkManga(result.data.map { it.toDomainManga(source.id) })
                    // A null next key ends paging: hasNextPage turns false and the guard blocks
                    // further loads.
                    update(index) { it.copy(isLoading = false, items = it.items + mangas, nextKey = result.nextKey, hasNextPage = result.nextKey != null) }
                }
                is PagingSource.LoadResult.Error -> update(index) { it.copy(isLoading = false, error = result.throwable.message) }
                is PagingSource.LoadResult.Invalid -> update(index) { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Copies the row list, changes one row and publishes the copy, reading the current row rather
     * than the one loadNextPage captured.
     */
    private fun update(index: Int, change: (Row) -> Row) =
        mutableState.update { state -> state.copy(rows = state.rows.toMutableList().also { it[index] = change(it[index]) }) }

    data class Row(
        val pagingSource: RecommendationPagingSource,
        val items: List<Manga> = emptyList(),
        val nextKey: Long? = null,
        val hasNextPage: Boolean = true,
        val isLoading: Boolean = false,
        val error: String? = null,
    )

    data class State(val title: String = "", val rows: List<Row> = emptyList())

    private companion object {
        /**
         * Passed as the load size; how many items a page really holds depends on the paging
         * source.
         */
        const val PAGE_SIZE = 25
    }
}

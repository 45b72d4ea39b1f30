package com.zendalio.reader.ui.browse.source.browse

import androidx.paging.PagingSource
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.source.interactor.GetRemoteManga
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * One listing of a source (popular, latest or a search with filters), loaded a page at a time.
 */
class BrowseSourceScreenModel(
    sourceId: Long,
    listingQuery: String?,
    sourceManager: SourceManager = Injekt.get(),
    sourcePreferences: SourcePreferences = Injekt.get(),
    private val getRemoteManga: GetRemoteManga = Injekt.get(),
) : StateScreenModel<BrowseSourceScreenModel.State>(State(Listing.valueOf(listingQuery))) {

    val source = sourceManager.getOrStub(sourceId) as? CatalogueSource

    private var pagingSource: PagingSource<Long, SManga>? = null
    private var loadJob: Job? = null

    init {
        sourcePreferences.lastUsedSource().set(sourceId)
        mutableState.update { it.copy(filters = source?.getFilterList() ?: FilterList()) }
        setListing(state.value.listing)
    }

    fun setListing(listing: Listing) {
        mutableState.update { it.copy(listing = listing, items = emptyList(), nextKey = null, hasNextPage = true, error = null) }
        val query = when (listing) {
            Listing.Popular -> GetRemoteManga.QUERY_POPULAR
            Listing.Latest -> GetRemoteManga.QUERY_LATEST
            is Listing.Search -> listing.query.orEmpty()
        }
        val filters = (listing as? Listing.Search)?.filters ?: FilterList()
        pagingSource = source?.let { getRemoteManga.subscribe(it.id, query, filters) }
        loadNextPage()
    }

    fun search(query: String? = state.value.toolbarQuery) = setListing(Listing.Search(query, state.value.filters))

    fun setToolbarQuery(query: String) = mutableState.update { it.copy(toolbarQuery = query) }

    /** Loads the page after the last one shown, unless one is loading or none is left. */
    fun loadNextPage() {
        val paging = pagingSource ?: return
        if (loadJob?.isActive == true || !state.value.hasNextPage) return
        val key = state.value.nextKey
        loadJob = screenModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            val params: PagingSource.LoadParams<Long> = if (key == null) {
                PagingSource.LoadParams.Refresh(null, PAGE_SIZE, false)
            } else {
                PagingSource.LoadParams.Append(key, PAGE_SIZE, false)
            }
            when (val result = paging.load(params)) {
                is PagingSource.LoadResult.Page -> mutableState.update {
                    it.copy(isLoading = false, items = it.items + result.data, nextKey = result.nextKey, hasNextPage = result.nextKey != null)
                }
                is PagingSource.LoadResult.Error -> mutableState.update { it.copy(isLoading = false, error = result.throwable.message) }
                is PagingSource.LoadResult.Invalid -> mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun setDialog(dialog: Dialog?) = mutableState.update { it.copy(dialog = dialog) }

    /** Sets the state of filter [index] of the source's list; the search runs when applied. */
    fun setFilterState(index: Int, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state.value.filters[index] as eu.kanade.tachiyomi.source.model.Filter<Any?>).state = value
        mutableState.update { it.copy(filterVersion = it.filterVersion + 1) }
    }

    fun resetFilters() = mutableState.update { it.copy(filters = source?.getFilterList() ?: FilterList()) }

    sealed interface Listing {
        data object Popular : Listing
        data object Latest : Listing
        data class Search(val query: String?, val filters: FilterList) : Listing

        companion object {
            fun valueOf(query: String?): Listing = when (query) {
                GetRemoteManga.QUERY_POPULAR -> Popular
                GetRemoteManga.QUERY_LATEST -> Latest
                else -> Search(query, FilterList())
            }
        }
    }

    sealed interface Dialog {
        data object Filter : Dialog
    }

    data class State(
        val listing: Listing,
        val filters: FilterList = FilterList(),
        val filterVersion: Int = 0,
        val toolbarQuery: String = "",
        val items: List<SManga> = emptyList(),
        val nextKey: Long? = null,
        val hasNextPage: Boolean = true,
        val isLoading: Boolean = false,
        val error: String? = null,
        val dialog: Dialog? = null,
    )

    private companion object {
        const val PAGE_SIZE = 25
    }
}

/*
 * Loads one source's titles a page at a time for a listing and keeps that source's filters and
 * saved searches. setListing resets the list and asks GetRemoteManga for a new paging source.
 * loadNextPage then requests the page after nextKey from it and appends the result to the state.
 * Filters are edited in place and announced by bumping filterVersion, and saved searches
 * round-trip through FilterSerializer as a JSON array.
 */
package com.zendalio.reader.ui.browse.source.browse

import androidx.paging.PagingSource
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.data.source.FilterSerializer
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.interactor.GetRemoteManga
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.domain.source.repository.SavedSearchRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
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
    private val savedSearchRepository: SavedSearchRepository = Injekt.get(),
    private val mangaRepository: MangaRepository = Injekt.get(),
) : StateScreenModel<BrowseSourceScreenModel.State>(State(Listing.valueOf(listingQuery))) {

    /**
     * Null when the id resolves to something that isn't a catalogue source. Filters then fall back
     * to an empty list, and setListing builds no paging source, so nothing loads.
     */
    val source = sourceManager.getOrStub(sourceId) as? CatalogueSource

    private val filterSerializer = FilterSerializer()

    private var pagingSource: PagingSource<Long, SManga>? = null
    private var loadJob: Job? = null

    init {
        sourcePreferences.lastUsedSource().set(sourceId)
        mutableState.update { it.copy(filters = source?.getFilterList() ?: FilterList()) }
        // Filters are set first so the state holds the source's defaults. The starting listing,
        // built by Listing.valueOf, carries its own empty filter list.
        setListing(state.value.listing)
        savedSearchRepository.getBySourceIdAsFlow(sourceId)
            .onEach { searches -> mutableState.update { it.copy(savedSearches = searches) } }
            .launchIn(screenModelScope)
    }

    /** Saves the search field and the filters under [name]. */
    fun saveSearch(name: String) = screenModelScope.launch {
        // Only the filters' state is stored, as a JSON array, together with the toolbar text.
        // loadSearch reads this same form back.
        val json = Json.encodeToString(JsonArray.serializer(), filterSerializer.serialize(state.value.filters))
        savedSearchRepository.insert(SavedSearch(-1, source!!.id, name.trim(), state.value.toolbarQuery, json))
        setDialog(null)
    }

    /** Runs a saved search: its query and filters replace the current ones. */
    fun loadSearch(savedSearch: SavedSearch) {
        // Starts from a fresh list of the source's defaults, so the saved state is applied onto
        // defaults rather than onto the current edits.
        val filters = source?.getFilterList() ?: FilterList()
        // runCatching swallows a parse or apply failure, and the search still runs with the list
        // as it stands.
        savedSearch.filtersJson?.let { runCatching { filterSerializer.deserialize(filters, Json.decodeFromString(JsonArray.serializer(), it)) } }
        mutableState.update { it.copy(filters = filters, toolbarQuery = savedSearch.query.orEmpty(), dialog = null) }
        search()
    }

    fun deleteSearch(savedSearchId: Long) = screenModelScope.launch {
        savedSearchRepository.delete(savedSearchId)
        setDialog(null)
    }

    /**
     * Clearing items and nextKey and setting hasNextPage make the following loadNextPage a Refresh
     * of the first page from the new paging source.
     */
    fun setListing(listing: Listing) {
        mutableState.update { it.copy(listing = listing, items = emptyList(), nextKey = null, hasNextPage = true, error = null) }
        val query = when (listing) {
            Listing.Popular -> GetRemoteManga.QUERY_POPULAR
            Listing.Latest -> GetRemoteManga.QUERY_LATEST
            is Listing.Search -> listing.query.orEmpty()
        }
        // Popular and Latest are requested with an empty filter list; only a Search carries
        // filters.
        val filters = (listing as? Listing.Search)?.filters ?: FilterList()
        pagingSource = source?.let { getRemoteManga.subscribe(it.id, query, filters) }
        loadNextPage()
    }

    fun search(query: String? = state.value.toolbarQuery) = setListing(Listing.Search(query, state.value.filters))

    fun setToolbarQuery(query: String) = mutableState.update { it.copy(toolbarQuery = query) }

    /** Loads the page after the last one shown, unless one is loading or none is left. */
    fun loadNextPage() {
        val paging = pagingSource ?: return
        // Returns early while a load is still running or once the last page had no next key, so
        // repeated taps on more or retry start at most one request.
        if (loadJob?.isActive == true || !state.value.hasNextPage) return
        val key = state.value.nextKey
        loadJob = screenModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            // No key yet means the first page, loaded as a Refresh. After that, each Append asks
            // for the page after the last result's key; a page returning nextKey 2 makes the next
            // call Append(2).
            val params: PagingSource.LoadParams<Long> = if (key == null) {
                PagingSource.LoadParams.Refresh(null, PAGE_SIZE, false)
            } else {
                PagingSource.LoadParams.Append(key, PAGE_SIZE, false)
            }
            // An Error leaves nextKey and hasNextPage as they were, so a retry asks for the same
            // page. An Invalid result only ends the loading state.
            when (val result = paging.load(params)) {
                is PagingSource.LoadResult.Page -> mutableState.update {
                    // A null nextKey marks the last page, which sets hasNextPage to false and
                    // stops loadNextPage from loading further.
                    it.copy(isLoading = false, items = it.items + result.data, nextKey = result.nextKey, hasNextPage = result.nextKey != null)
                }
                is PagingSource.LoadResult.Error -> mutableState.update { it.copy(isLoading = false, error = result.throwable.message) }
                is PagingSource.LoadResult.Invalid -> mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    /** Stores [manga] of this source, or finds it stored, and returns it with its id. */
    suspend fun networkToLocal(manga: SManga): Manga = mangaRepository.insertNetworkManga(listOf(manga.toDomainManga(source!!.id))).single()

    fun setDialog(dialog: Dialog?) = mutableState.update { it.copy(dialog = dialog) }

    /** Sets the state of filter [index] of the source's list; the search runs when applied. */
    fun setFilterState(index: Int, value: Any?) {
        // Changes the filter in place through an unchecked cast, so value must match its state
        // type. The screen sends an Int index for a Select, a String for a Text and a Boolean for
        // a CheckBox.
        @Suppress("UNCHECKED_CAST")
        (state.value.filters[index] as eu.kanade.tachiyomi.source.model.Filter<Any?>).state = value
        // After an in-place edit the list is the same object, so a state differing only there
        // would equal the old one and not be emitted. The counter makes the state differ, which
        // redraws the dialog.
        mutableState.update { it.copy(filterVersion = it.filterVersion + 1) }
    }

    /**
     * A fresh default list replaces the edited one. Nothing is searched until the filters are
     * applied.
     */
    fun resetFilters() = mutableState.update { it.copy(filters = source?.getFilterList() ?: FilterList()) }

    sealed interface Listing {
        data object Popular : Listing
        data object Latest : Listing
        data class Search(val query: String?, val filters: FilterList) : Listing

        companion object {
            /**
             * Any query other than the two GetRemoteManga constants becomes a Search with an empty
             * filter list.
             */
            fun valueOf(query: String?): Listing = when (query) {
                GetRemoteManga.QUERY_POPULAR -> Popular
                GetRemoteManga.QUERY_LATEST -> Latest
                else -> Search(query, FilterList())
            }
        }
    }

    sealed interface Dialog {
        data object Filter : Dialog
        data object SaveSearch : Dialog
        data class DeleteSavedSearch(val savedSearch: SavedSearch) : Dialog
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
        val savedSearches: List<SavedSearch> = emptyList(),
    )

    private companion object {
        const val PAGE_SIZE = 25
    }
}

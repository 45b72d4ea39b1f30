/*
 * Builds the global feed as one row per global saved feed. Each row resolves its source and
 * optional saved search, then fetches its first page on the given dispatcher, which is IO by
 * default. init follows the feed store: each emission rebuilds the row list, reuses rows already
 * present by feed id, and starts a fetch only for rows that have no results yet. Failures become
 * one-shot events. Adding a feed goes from picking a source, to picking latest or a saved search,
 * to inserting the feed.
 */
package com.zendalio.reader.ui.browse.feed

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.data.source.FilterSerializer
import com.zendalio.reader.domain.manga.interactor.NetworkToLocalManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.source.interactor.GetEnabledSources
import com.zendalio.reader.domain.source.model.FeedSavedSearch
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.domain.source.repository.FeedSavedSearchRepository
import com.zendalio.reader.domain.source.repository.SavedSearchRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.presentation.browse.FeedItemUI
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.zendalio.reader.domain.history.interactor.GetHistory
import com.zendalio.reader.domain.history.interactor.GetReadingStats
import com.zendalio.reader.domain.source.interactor.GeminiVibeSearch
import com.zendalio.reader.exh.source.ZendaLioPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The global feed: a row per saved search or source, each loading its first page on its own. */
class FeedScreenModel(
    val sourceManager: SourceManager = Injekt.get(),
    val sourcePreferences: SourcePreferences = Injekt.get(),
    val networkToLocalManga: NetworkToLocalManga = Injekt.get(),
    private val getEnabledSources: GetEnabledSources = Injekt.get(),
    private val feedSavedSearchRepository: FeedSavedSearchRepository = Injekt.get(),
    private val savedSearchRepository: SavedSearchRepository = Injekt.get(),
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val getReadingStats: GetReadingStats = Injekt.get(),
    val getHistory: GetHistory = Injekt.get(),
    val geminiVibeSearch: GeminiVibeSearch = Injekt.get(),
    private val zendalioPreferences: ZendaLioPreferences = Injekt.get(),
) : StateScreenModel<FeedScreenModel.State>(State()) {

    val filterSerializer = FilterSerializer()

    /**
     * The buffer is effectively unbounded, so send never suspends a fetch or the add dialog, and
     * events sent before the UI collects are held until it does. receiveAsFlow delivers each event
     * to only one collector.
     */
    private val _events = Channel<Event>(Int.MAX_VALUE)
    val events = _events.receiveAsFlow()

    /**
     * init cancels this job before starting a new subscription, so two subscriptions never write
     * items at the same time.
     */
    private var feedJob: Job? = null

    /** Set while a screen the feed opened is on top; the feed then keeps its rows when it shows again. */
    var pushed = false

    /** Follows the global feed rows, each new row fetching its page; rows already loaded are kept. */
    fun init() {
        // Returning here leaves feedJob running and items untouched, so nothing reloads and the
        // rows still follow the store.
        if (pushed) return
        feedJob?.cancel()
        // Resetting items to null brings back the spinner. It also empties the map of old rows at
        // the next emission, so a real re-init fetches every row again.
        mutableState.update { it.copy(items = null) }
        // The "For you" row, when a Gemini key is set.
        val key = zendalioPreferences.geminiApiKey().get()
        if (key.isNotBlank()) screenModelScope.launch { fetchAiRecommendations(key, zendalioPreferences.geminiModel().get()) }
        feedJob = feedSavedSearchRepository.getGlobalAsFlow().onEach { feeds ->
            val old = state.value.items.orEmpty().associateBy { it.feed.id }
            val items = feeds.mapNotNull { feed ->
                old[feed.id] ?: FeedItemUI(
                    feed = feed,
                    savedSearch = feed.savedSearch?.let { savedSearchRepository.getById(it) },
                    source = sourceManager.get(feed.source) as? CatalogueSource ?: return@mapNotNull null,
                    results = null,
                )
            }
            mutableState.update { it.copy(items = items) }
            // The state is written before fetching so that each fetch's later update finds its
            // row. Rows that already have results are not fetched again, and that includes the
            // empty list a failed fetch leaves behind.
            items.filter { it.results == null }.forEach(::fetch)
        }.launchIn(screenModelScope)
    }

    private fun fetch(itemUI: FeedItemUI) = screenModelScope.launch {
        // Any exception while loading or converting the page becomes an event plus an empty result
        // list, so the row shows no results instead of a spinner that never ends.
        val result = try {
            val page = withContext(coroutineDispatcher) { feedPage(itemUI) }
            feedResult(itemUI, page.mangas)
        } catch (e: Exception) {
            _events.send(Event.FailedFetchingSources)
            itemUI.copy(results = persistentListOf())
        }
        // The row is looked up again by feed id in the latest state, so rows added or removed
        // during the fetch are kept. If the row is gone, or items is null, the result is dropped.
        mutableState.update { state ->
            state.copy(items = state.items?.map { if (it.feed.id == itemUI.feed.id) result else it })
        }
    }

    /** Offers the enabled sources, pinned ones first, then by language and name; too many rows forbid it. */
    fun openAddDialog() = screenModelScope.launch {
        // This counts all global feeds. With MAX_FEED_ITEMS at 20, a list of 19 may grow to 20,
        // while a list of 20 is refused with TooManyFeeds.
        if (feedSavedSearchRepository.getGlobal().size >= MAX_FEED_ITEMS) {
            _events.send(Event.TooManyFeeds)
            return@launch
        }
        val ids = getEnabledSources.subscribe().first().map { it.id }.toSet()
        val pinned = sourcePreferences.pinnedSources().get()
        val sources = sourceManager.getCatalogueSources().filter { it.id in ids }
            .sortedWith(PinnedSourcesComparator(pinned).then(CatalogueSourceNameComparator()))
        mutableState.update { it.copy(dialog = Dialog.AddFeed(sources.toImmutableList())) }
    }

    /** Next step of adding: the source's latest, or one of its saved searches. */
    fun openAddSearchDialog(source: CatalogueSource) = screenModelScope.launch {
        val searches = savedSearchRepository.getBySourceId(source.id).toImmutableList()
        mutableState.update { it.copy(dialog = Dialog.AddFeedSearch(source, searches)) }
    }

    fun createFeed(source: CatalogueSource, savedSearch: SavedSearch?) = screenModelScope.launch {
        // A null saved-search id makes this feed the source's latest. The tab labels such rows
        // with the "latest" string.
        feedSavedSearchRepository.insert(FeedSavedSearch(-1, source.id, savedSearch?.id, global = true))
        dismissDialog()
    }

    fun openDeleteDialog(feed: FeedSavedSearch) = mutableState.update { it.copy(dialog = Dialog.DeleteFeed(feed)) }

    fun deleteFeed(feed: FeedSavedSearch) = screenModelScope.launch {
        feedSavedSearchRepository.delete(feed.id)
        dismissDialog()
    }

    fun dismissDialog() = mutableState.update { it.copy(dialog = null) }

    sealed interface Event {
        data object FailedFetchingSources : Event
        data object TooManyFeeds : Event
    }

    sealed interface Dialog {
        data class AddFeed(val options: ImmutableList<CatalogueSource>) : Dialog
        data class AddFeedSearch(val source: CatalogueSource, val options: ImmutableList<SavedSearch>) : Dialog
        data class DeleteFeed(val feed: FeedSavedSearch) : Dialog
    }

    /**
     * items is null until the feed store first emits, and the tab shows that as loading.
     * forYouItems sits apart from the rows and stays empty until it is filled.
     */
    data class State(
        val dialog: Dialog? = null,
        val items: List<FeedItemUI>? = null,
        val forYouItems: ImmutableList<Manga> = persistentListOf(),
    )

    companion object {
        const val MAX_FEED_ITEMS = 20
    }
}

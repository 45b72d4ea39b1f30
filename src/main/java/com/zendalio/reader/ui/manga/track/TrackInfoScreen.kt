/*
 * Shows the manga's tracking sheet and drives it through TrackInfoScreenModel. The model keeps one
 * entry per logged-in tracker, paired with this manga's track on it or null, and rebuilds the
 * entries from the track repository's flow. Opening a search records the tracker being searched,
 * and the screen then composes only the search UI until the search closes. Every tracker call that
 * writes or deletes a track goes through the model's attempt, which reports failures as toasts.
 * The status picker is screen-local and opens whenever statusDialog holds a tracker and track
 * pair.
 */
package com.zendalio.reader.ui.manga.track

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.data.track.Tracker
import com.zendalio.reader.data.track.TrackerManager
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.domain.track.model.Track
import com.zendalio.reader.domain.track.repository.TrackRepository
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.track.TrackInfoDialogHomeKt
import com.zendalio.reader.presentation.track.TrackerSearchKt
import com.zendalio.reader.presentation.util.NavigatorLambda5
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.manga.DialogConfirmLambda
import com.zendalio.reader.util.system.toast
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The manga's track sheet: its track on each tracker the user is logged in to, and the search to bind one. */
data class TrackInfoScreen(val mangaId: Long, val mangaTitle: String) : Screen() {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val model = rememberScreenModel { TrackInfoScreenModel(mangaId) }
        val state by model.state.collectAsState()
        val scope = rememberCoroutineScope()
        // Holds the Pair<Tracker, Track> whose status is being picked, or null when the picker is
        // closed.
        val statusDialog = remember { mutableStateOf<Any?>(null) }
        val searching = state.searching
        // While a tracker is being searched, only the search UI is composed, and the early return
        // also keeps the sheet and status picker out. The query field starts with the manga title.
        if (searching != null) {
            group(searching.id) {
                val query = rememberTextFieldState(mangaTitle)
                TrackerSearchKt.TrackerSearch(
                    query, { model.search(query.text.toString()) }, state.queryResult, state.selected,
                    { item: TrackSearch -> model.select(item) }, { _: Boolean -> model.bind() }, model::closeSearch, false,
                    currentComposer, 0,
                )
            }
            return
        }
        Scaffold(topBar = { AppBar(title = stringResource(MR.strings.manga_tracking_tab), navigateUp = navigator::pop) }) {
            TrackInfoDialogHomeKt.TrackInfoDialogHome(state.items, model::openSearch, model::refresh, model::remove, DialogConfirmLambda(1, scope, statusDialog))
        }
        // Nothing more is composed unless a pair is waiting for its status.
        val (tracker, track) = statusDialog.value as Pair<Tracker, Track>? ?: return
        val dismiss = { statusDialog.value = null }
        // Options are the indexes of TrackInfoDialogHomeKt.statuses as Long, and the current entry
        // comes from track.status read as an index, so picking the third label stores status 2.
        val options = TrackInfoDialogHomeKt.statuses.indices.map { it.toLong() }.toImmutableList()
        val labels = TrackInfoDialogHomeKt.statuses.map { stringResource(it) }.toImmutableList()
        // The picker closes before the status is written.
        val onSelect = { status: Any? -> dismiss(); model.setStatus(tracker, track, status as Long) }
        NavigatorLambda5(
            Modifier,
            { _: Any?, _: Any? -> Text(stringResource(MR.strings.status)) },
            { composer: Any?, _: Any? -> NavigatorLambda5(options, labels, track.status.toInt(), onSelect, 0, 0).invoke(composer, 0) },
            { _: Any?, _: Any?, _: Any? -> TextButton(onClick = dismiss) { Text(stringResource(MR.strings.action_cancel)) } },
            0, 0,
        ).invoke(currentComposer as ComposerImpl, 0)
    }
}

class TrackInfoScreenModel(
    private val mangaId: Long,
    private val trackRepository: TrackRepository = Injekt.get(),
    private val trackerManager: TrackerManager = Injekt.get(),
) : StateScreenModel<TrackInfoScreenModel.State>(State()) {

    /**
     * [searching] is the tracker whose search is open, [queryResult] holds either the hits or the
     * failure of the last search, and [selected] is the hit chosen to bind.
     */
    data class State(
        val items: List<Pair<Tracker, Track?>> = emptyList(),
        val searching: Tracker? = null,
        val queryResult: Result<List<TrackSearch>>? = null,
        val selected: TrackSearch? = null,
    )

    init {
        screenModelScope.launchIO {
            trackRepository.getTracksByMangaIdAsFlow(mangaId).collect { tracks ->
                val items = trackerManager.trackers.filter { it.isLoggedIn }.map { tracker -> tracker to tracks.find { it.trackerId == tracker.id } }
                mutableState.update { it.copy(items = items) }
            }
        }
    }

    /**
     * Opening a search clears any earlier result and selection; closing keeps them, but the next
     * open clears them again.
     */
    fun openSearch(tracker: Tracker) = mutableState.update { it.copy(searching = tracker, queryResult = null, selected = null) }

    fun closeSearch() = mutableState.update { it.copy(searching = null) }

    fun select(item: TrackSearch) = mutableState.update { it.copy(selected = item) }

    fun search(query: String) {
        val tracker = state.value.searching ?: return
        screenModelScope.launchIO {
            // The tracker is captured when the call starts. A failing search is kept in the Result
            // for the UI instead of being thrown, and the selection is cleared either way.
            val result = runCatching { tracker.search(query) }
            mutableState.update { it.copy(queryResult = result, selected = null) }
        }
    }

    /** Adds the selected result to the tracker's reading list and keeps it as the manga's track. */
    fun bind() {
        val tracker = state.value.searching ?: return
        val item = state.value.selected ?: return
        // A new Track for this manga and tracker is built from the selected hit and passed through
        // tracker.bind, and what that returns is stored. The search closes only after the insert
        // succeeds.
        attempt {
            val track = Track(0, mangaId, tracker.id, item.remoteId, null, item.title, 0.0, 0, 0, 0.0, "", 0, 0)
            trackRepository.insert(tracker.bind(track))
            closeSearch()
        }
    }

    /**
     * Stores whatever tracker.refresh returns for the track.
     */
    fun refresh(tracker: Tracker, track: Track) = attempt { trackRepository.insert(tracker.refresh(track)) }

    /**
     * Deletes by manga id and tracker id.
     */
    fun remove(tracker: Tracker, track: Track) = attempt { trackRepository.delete(mangaId, tracker.id) }

    /**
     * Writes the new status on a copy, binds it with the tracker and stores the result.
     */
    fun setStatus(tracker: Tracker, track: Track, status: Long) = attempt { trackRepository.insert(tracker.bind(track.copy(status = status))) }

    /** Runs [block]; a failure shows its message. */
    private fun attempt(block: suspend () -> Unit) {
        screenModelScope.launchIO {
            // Runs on IO. A failure's message is toasted on the main thread through the
            // Application from Injekt, and the coroutine ends without rethrowing.
            runCatching { block() }.onFailure { e -> withContext(Dispatchers.Main) { Injekt.get<Application>().toast(e.message) } }
        }
    }
}

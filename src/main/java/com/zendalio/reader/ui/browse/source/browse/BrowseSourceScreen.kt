/*
 * Draws one source's browse screen: a search bar, tabs for its listings, the paged titles, and the
 * filter and saved-search dialogs. Everything shown comes from BrowseSourceScreenModel's state,
 * and every user action calls back into that model, which reloads the list or swaps the dialog.
 * The footer item drives paging by offering more, retry or nothing depending on the state. The
 * only state kept here is the coroutine scope and the name typed into the save-search dialog.
 */
package com.zendalio.reader.ui.browse.source.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.browse.source.browse.BrowseSourceScreenModel.Listing
import com.zendalio.reader.ui.manga.MangaScreen
import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.FilterList
import kotlinx.coroutines.launch
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton
import androidx.compose.runtime.currentComposer

data class BrowseSourceScreen(val sourceId: Long, private val listingQuery: String?) : Screen() {

    @Composable
    override fun Content() {
        // Built once and kept for this screen, so sourceId and listingQuery are read only when it
        // is created. Creating it also starts the first page load.
        val model = rememberScreenModel { BrowseSourceScreenModel(sourceId, listingQuery) }
        val state by model.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        val scope = rememberCoroutineScope()

        Column {
            // source is null when the id doesn't resolve to a catalogue source. That gives the
            // not-installed title here and hides the Latest tab below.
            TopAppBar(
                title = { Text(model.source?.name ?: stringResource(MR.strings.source_not_installed)) },
                actions = {
                    OutlinedTextField(
                        value = state.toolbarQuery,
                        onValueChange = model::setToolbarQuery,
                        placeholder = { Text(stringResource(MR.strings.action_search_hint)) },
                        singleLine = true,
                    )
                    IconButton(onClick = { model.search() }) { Icon(Icons.Outlined.Search, stringResource(MR.strings.action_search)) }
                },
            )
            TabRow(selectedTabIndex = 0) {
                Tab(state.listing == Listing.Popular, { model.setListing(Listing.Popular) }, text = { Text(stringResource(MR.strings.popular)) })
                // Compared with true because source may be null, so a missing source shows Popular
                // only.
                if (model.source?.supportsLatest == true) {
                    Tab(state.listing == Listing.Latest, { model.setListing(Listing.Latest) }, text = { Text(stringResource(MR.strings.latest)) })
                }
                // This tab is never drawn as selected. Tapping it opens the filter dialog rather
                // than changing the listing.
                if (state.filters.isNotEmpty()) {
                    Tab(false, { model.setDialog(BrowseSourceScreenModel.Dialog.Filter) }, text = { Text(stringResource(MR.strings.action_filter)) })
                }
            }
            LazyColumn {
                // Lazy-list keys must be unique, so each url may appear only once across all
                // loaded pages. A tap first stores the title through networkToLocal, a suspend
                // call that needs the coroutine, then opens it by the stored id.
                items(state.items, key = { it.url }) { manga ->
                    ListItem(headlineContent = { Text(manga.title) }, modifier = Modifier.clickable { scope.launch { navigator.push(MangaScreen(model.networkToLocal(manga).id)) } })
                }
                item(key = "footer") {
                    // Branch order sets priority: a running load hides an error, and an error
                    // hides the empty message. The more button appears only with items present and
                    // another page expected; otherwise the footer is empty.
                    when {
                        state.isLoading -> CircularProgressIndicator()
                        state.error != null -> Row {
                            Text(state.error!!)
                            // Retry calls loadNextPage while nextKey is unchanged, so the page
                            // that failed is requested again.
                            TextButton(onClick = model::loadNextPage) { Text(stringResource(MR.strings.action_retry)) }
                        }
                        state.items.isEmpty() -> Text(stringResource(MR.strings.no_results_found))
                        state.hasNextPage -> TextButton(onClick = model::loadNextPage) { Text(stringResource(MR.strings.label_more)) }
                    }
                }
            }
        }

        // The open dialog lives in the model's state, and every dismissal sets it to null. A
        // delete confirmation passes the saved search's id to deleteSearch, which closes the
        // dialog once the row is deleted.
        when (val dialog = state.dialog) {
            // Applying closes the dialog first, then runs search, which starts a new Search
            // listing from the toolbar text and the current filter list.
            BrowseSourceScreenModel.Dialog.Filter -> FilterDialog(
                savedSearches = state.savedSearches,
                onSavedSearch = model::loadSearch,
                onSavedSearchLongClick = { model.setDialog(BrowseSourceScreenModel.Dialog.DeleteSavedSearch(it)) },
                onSave = { model.setDialog(BrowseSourceScreenModel.Dialog.SaveSearch) },
                filters = state.filters,
                onFilterChange = model::setFilterState,
                onReset = model::resetFilters,
                onFilter = {
                    model.setDialog(null)
                    model.search()
                },
                onDismiss = { model.setDialog(null) },
            )
            // saveSearch closes the dialog itself after the insert, so only dismissal is handled
            // here.
            BrowseSourceScreenModel.Dialog.SaveSearch -> SaveSearchDialog(onSave = model::saveSearch, onDismiss = { model.setDialog(null) })
            is BrowseSourceScreenModel.Dialog.DeleteSavedSearch -> AlertDialog(
                onDismissRequest = { model.setDialog(null) },
                title = { Text(stringResource(SYMR.strings.save_search_delete)) },
                text = { Text(stringResource(SYMR.strings.save_search_delete_message, dialog.savedSearch.name)) },
                dismissButton = { AppBarButton({ model.setDialog(null) }, 10, 0).invoke(currentComposer, 0) },
                confirmButton = { TextButton(onClick = { model.deleteSearch(dialog.savedSearch.id) }) { Text(stringResource(MR.strings.action_delete)) } },
            )
            null -> {}
        }
    }
}

/** Asks for a saved search's name; a blank name can't be saved. */
@Composable
private fun SaveSearchDialog(onSave: (String) -> Unit, onDismiss: () -> Unit) {
    // Kept only while the dialog is shown, so the name starts empty each time it opens.
    val name = remember { mutableStateOf("") }
    // The name goes to saveSearch untrimmed, and trimming happens there.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(SYMR.strings.save_search)) },
        text = { OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(MR.strings.name)) }) },
        dismissButton = { AppBarButton(onDismiss, 11, 0).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = { onSave(name.value) }, enabled = name.value.isNotBlank()) { Text(stringResource(MR.strings.action_save)) } },
    )
}

/** The source's filters: a choice, a text or a check each; Filter runs the search with them. */
@Composable
private fun FilterDialog(
    savedSearches: List<SavedSearch>,
    onSavedSearch: (SavedSearch) -> Unit,
    onSavedSearchLongClick: (SavedSearch) -> Unit,
    onSave: () -> Unit,
    filters: FilterList,
    onFilterChange: (Int, Any?) -> Unit, onReset: () -> Unit, onFilter: () -> Unit, onDismiss: () -> Unit) {
    // Each edit reaches the model's filter list at once through onFilterChange. Nothing is
    // searched until the confirm button calls onFilter.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(MR.strings.action_filter)) },
        text = {
            Column {
                Row {
                    // A tap runs the saved search straight away, and a long press asks to delete
                    // it.
                    savedSearches.forEach {
                        Text(it.name, Modifier.combinedClickable(onLongClick = { onSavedSearchLongClick(it) }, onClick = { onSavedSearch(it) }))
                    }
                    TextButton(onClick = onSave) { Text(stringResource(SYMR.strings.save_search)) }
                }
                // The index is the filter's position in this list, and setFilterState uses it to
                // find the filter in the model's list, so both must be the same list in the same
                // order. Filter kinds not matched below draw nothing.
                filters.forEachIndexed { index, filter ->
                    when (filter) {
                        is Filter.Header -> Text(filter.name)
                        is Filter.Select<*> -> Column {
                            Text(filter.name)
                            // A Select's state is the index of the chosen value. With values A, B,
                            // C and state 1, B is checked, and tapping C sends index 2.
                            filter.values.forEachIndexed { value, label ->
                                Row(Modifier.clickable { onFilterChange(index, value) }) {
                                    // The checkbox has no click handler of its own; the row's
                                    // click changes the selection.
                                    Checkbox(filter.state == value, null)
                                    Text(label.toString())
                                }
                            }
                        }
                        is Filter.Text -> OutlinedTextField(filter.state, { onFilterChange(index, it) }, label = { Text(filter.name) })
                        is Filter.CheckBox -> Row(Modifier.clickable { onFilterChange(index, !filter.state) }) {
                            // The row sends the negation of the current state, so each tap flips
                            // it.
                            Checkbox(filter.state, null)
                            Text(filter.name)
                        }
                    }
                }
            }
        },
        dismissButton = { AppBarButton(onReset, 12, 0).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = onFilter) { Text(stringResource(MR.strings.action_filter)) } },
    )
}

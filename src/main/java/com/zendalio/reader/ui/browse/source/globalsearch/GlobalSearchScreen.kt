/*
 * Draws global search: a query field whose text lives in GlobalSearchScreenModel, and below it one
 * section per searched source. Each section shows that source's progress, error or titles. Typing
 * only updates the query, the search button runs it, and tapping a title opens it by id.
 */
package com.zendalio.reader.ui.browse.source.globalsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.manga.MangaScreen

/** Global search: a query field and, per enabled source, a row of what it found. */
class GlobalSearchScreen(private val searchQuery: String = "") : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val model = rememberScreenModel { GlobalSearchScreenModel(searchQuery) }
        val state by model.state.collectAsState()
        Column {
            AppBar(
                title = stringResource(MR.strings.action_global_search),
                navigateUp = { navigator.pop() },
                actions = {
                    OutlinedTextField(
                        value = state.searchQuery,
                        onValueChange = model::updateSearchQuery,
                        placeholder = { Text(stringResource(MR.strings.action_search_hint)) },
                        singleLine = true,
                    )
                    IconButton(onClick = model::search) { Icon(Icons.Outlined.Search, stringResource(MR.strings.action_search)) }
                },
            )
            // Results are keyed by source name for display, so if two sources share a name only
            // one section remains, the one later in the map. The titles arrive already stored by
            // the search, so their ids open them directly.
            GlobalSearchResults(state.items.mapKeys { it.key.name }) { navigator.push(MangaScreen(it.id)) }
        }
    }
}

/** One row per source (its name, then its titles, a spinner, or its error); a title opens on tap. */
@Composable
fun GlobalSearchResults(items: Map<String, GlobalSearchScreenModel.SearchItemResult>, onClickItem: (Manga) -> Unit) {
    LazyColumn {
        // Rows appear in the map's entry order, and names serve as lazy-list keys, which must be
        // unique.
        items(items.entries.toList(), key = { it.key }) { (name, result) ->
            Column {
                Text(name)
                // Each section changes on its own as its source's result replaces Loading.
                when (result) {
                    GlobalSearchScreenModel.SearchItemResult.Loading -> CircularProgressIndicator()
                    is GlobalSearchScreenModel.SearchItemResult.Error -> Text(result.message)
                    is GlobalSearchScreenModel.SearchItemResult.Success -> {
                        // An empty success shows the no-results line, and the loop below then
                        // draws nothing.
                        if (result.result.isEmpty()) Text(stringResource(MR.strings.no_results_found))
                        result.result.forEach { manga ->
                            ListItem(headlineContent = { Text(manga.title) }, modifier = Modifier.clickable { onClickItem(manga) })
                        }
                    }
                }
            }
        }
    }
}

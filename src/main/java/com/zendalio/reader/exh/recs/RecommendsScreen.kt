/*
 * Shows community recommendations for one manga: a bar with the manga's title, then one block per
 * source listing its recommended manga, with a spinner while a load runs and an error with retry
 * when one fails. The screen model does all loading; the screen only reads its state and calls
 * loadNextPage with a row index. Without a source id every source is shown, each with its name as
 * a row to open; with one, only that source is shown and further pages are offered.
 */
package com.zendalio.reader.exh.recs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.exh.recs.sources.RecommendationPagingSource
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.manga.MangaScreen

/**
 * Recommendations for manga [mangaId]: a row per source; a source's name opens all of its
 * recommendations ([sourceId] set), page by page.
 */
class RecommendsScreen(private val mangaId: Long, private val sourceId: Long? = null) : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // The model is built once per screen from the same ids, so a one-source screen loads only
        // that source's row.
        val model = rememberScreenModel { RecommendsScreenModel(mangaId, sourceId) }
        val state by model.state.collectAsState()
        // Pushes a new screen for the tapped source, which then pages through that source alone.
        val onClickSource: (RecommendationPagingSource) -> Any? = { navigator.push(RecommendsScreen(mangaId, it.catalogue.id)) }
        Column {
            AppBar(title = "${stringResource(SYMR.strings.community_recommendations)}: ${state.title}", navigateUp = { navigator.pop() })
            LazyColumn {
                // Items are row indices, so callbacks can address the model's rows by position;
                // the source id is a unique key because the model drops duplicate ids.
                items(state.rows.indices.toList(), key = { state.rows[it].pagingSource.catalogue.id }) { index ->
                    val row = state.rows[index]
                    Column {
                        if (sourceId == null) {
                            // The name row appears only on the all-sources screen; its click goes
                            // to AppLambda0 together with onClickSource and the row's paging
                            // source.
                            ListItem(headlineContent = { Text(row.pagingSource.catalogue.name) }, modifier = Modifier.clickable { AppLambda0(11, onClickSource, row.pagingSource).invoke() })
                        }
                        // The empty message shows only after a load ended without error and
                        // brought nothing.
                        if (!row.isLoading && row.error == null && row.items.isEmpty()) Text(stringResource(MR.strings.no_results_found))
                        row.items.forEach { manga ->
                            ListItem(headlineContent = { Text(manga.title) }, modifier = Modifier.clickable { navigator.push(MangaScreen(manga.id)) })
                        }
                        when {
                            // Order matters: a running load hides both the error and the More
                            // button, and an error hides More.
                            row.isLoading -> CircularProgressIndicator()
                            row.error != null -> {
                                Text(row.error)
                                // Retry requests the same page again, since a failed load leaves
                                // the row's key and hasNextPage as they were.
                                TextButton(onClick = { model.loadNextPage(index) }) { Text(stringResource(MR.strings.action_retry)) }
                            }
                            // The all-sources screen stops after each source's first page; later
                            // pages are offered only on the one-source screen.
                            sourceId != null && row.hasNextPage -> TextButton(onClick = { model.loadNextPage(index) }) { Text(stringResource(MR.strings.label_more)) }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the manga held by FailedUpdatesMigrationModel as a scrollable list, with a loading view,
 * an empty view and a delete-all action. Content collects the model's state and picks one of three
 * bodies from it. FailedUpdateList looks up each manga's source through SourceManager and draws
 * the row in the same style as a source entry. Clearing goes through the model's clearList, and
 * any later change reaches the screen only through the collected state.
 */
package com.zendalio.reader.ui.browse.migration.failed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.model.StubSource
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.browse.components.BaseSourceItem
import com.zendalio.reader.presentation.browse.components.SourceIcon
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.ScrollbarLazyColumn
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.core.screens.EmptyScreen
import com.zendalio.reader.presentation.core.screens.LoadingScreen
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.manga.MangaScreen
import kotlinx.collections.immutable.ImmutableList
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Tapping an item pushes MangaScreen for that manga's id.
 */
class FailedUpdatesMigrationScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel ties the model to this screen, so it survives recomposition instead
        // of being rebuilt on every pass.
        val model = rememberScreenModel { FailedUpdatesMigrationModel() }
        // Each new state emission recomposes the screen, so the app bar action and the body below
        // always reflect the same snapshot.
        val state by model.state.collectAsState()

        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(
                    title = stringResource(MR.strings.failed_updates_migration_title),
                    navigateUp = navigator::pop,
                    scrollBehavior = scrollBehavior,
                    actions = {
                        if (state.items.isNotEmpty()) {
                            // The button exists only while items is non-empty, so clearList cannot
                            // be offered on a list that is already empty.
                            IconButton(onClick = model::clearList) {
                                Icon(
                                    imageVector = Icons.Outlined.Delete,
                                    contentDescription = stringResource(MR.strings.action_delete_all),
                                )
                            }
                        }
                    },
                )
            },
        ) { contentPadding ->
            when {
                // Loading is checked before emptiness, so a list that has not loaded yet shows the
                // spinner rather than the empty message.
                state.isLoading -> LoadingScreen(Modifier.padding(contentPadding))
                state.items.isEmpty() -> EmptyScreen(
                    MR.strings.failed_updates_migration_empty,
                    modifier = Modifier.padding(contentPadding),
                )
                else -> FailedUpdateList(
                    list = state.items,
                    contentPadding = contentPadding,
                    onClickItem = { item -> navigator.push(MangaScreen(item.id)) },
                )
            }
        }
    }
}

/**
 * Renders each manga as a clickable row and forwards taps to onClickItem, which decides where
 * navigation goes.
 */
@Composable
internal fun FailedUpdateList(list: ImmutableList<Manga>, contentPadding: PaddingValues, onClickItem: (Manga) -> Unit) {
    // The source manager is resolved from Injekt here and not passed in, so callers only supply
    // the list.
    val sourceManager = Injekt.get<SourceManager>()
    ScrollbarLazyColumn(
        contentPadding = contentPadding,
    ) {
        // Items are keyed by manga id, which keeps row state tied to the manga when the list
        // changes; the ids must be unique, because Compose rejects duplicate keys.
        items(
            items = list,
            key = { it.id },
        ) { manga ->
            val source = sourceManager.getOrStub(manga.source)
            // The last argument records whether getOrStub fell back to a StubSource, meaning the
            // manga's source is not available.
            val domainSource = Source(source.id, source.lang, source.name, false, source is StubSource)
            // The row and the item callback share the same click action. The remember calls are
            // keyed on onClickItem and manga, so each lambda is rebuilt only when one of them
            // changes. Long press does nothing.
            BaseSourceItem(
                source = domainSource,
                modifier = Modifier.clickable(onClick = remember(onClickItem, manga) { { onClickItem(manga) } }),
                showLanguageInContent = false,
                onClickItem = remember(onClickItem, manga) {
                    { onClickItem(manga) }
                },
                onLongClickItem = remember { { } },
                icon = {
                    SourceIcon(
                        source = domainSource,
                    )
                },
                action = {},
                content = { _, _ ->
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        // The title comes first and the source name second, in a smaller style,
                        // because the header area shows only the source.
                        Text(text = manga.title, style = MaterialTheme.typography.bodyMedium)
                        Text(text = source.name, style = MaterialTheme.typography.bodySmall)
                    }
                },
            )
        }
    }
}

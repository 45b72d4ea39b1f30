package com.zendalio.reader.ui.browse.migration.failed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.core.screens.EmptyScreen
import com.zendalio.reader.presentation.core.screens.LoadingScreen
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.manga.MangaScreen

/**
 * Tapping an item pushes MangaScreen for that item's mangaId.
 */
class FailedUpdatesMigrationScreen : Screen() {

    @Composable
    override fun Content() {
        // currentOrThrow throws if this screen is composed outside a Voyager navigator.
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one model across recompositions instead of building a new one
        // each time.
        val model = rememberScreenModel { FailedUpdatesMigrationModel() }
        val state by model.state.collectAsState()

        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(
                    title = stringResource(MR.strings.failed_updates_migration_title),
                    navigateUp = navigator::pop,
                    scrollBehavior = scrollBehavior,
                    actions = {
                        if (state.items.isNotEmpty()) {
                            // The delete-all action is shown only while the list has items. It
                            // disappears once the list is empty.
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
                // Loading is checked before emptiness so that an empty list during loading shows
                // the spinner. Swapping these branches would flash the empty message before the
                // items arrive.
                state.isLoading -> LoadingScreen(Modifier.padding(contentPadding))
                state.items.isEmpty() -> EmptyScreen(
                    MR.strings.failed_updates_migration_empty,
                    modifier = Modifier.padding(contentPadding),
                )
                else -> FailedUpdateList(
                    items = state.items,
                    contentPadding = contentPadding,
                    onClick = { item -> navigator.push(MangaScreen(item.mangaId)) },
                )
            }
        }
    }
}

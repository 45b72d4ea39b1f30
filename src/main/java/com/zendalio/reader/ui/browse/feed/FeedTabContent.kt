/*
 * Draws the feed from the screen model's state. Until rows exist there is a spinner; after that,
 * each row shows its title and then either a spinner, an empty message or its manga. The dialog
 * held in state decides which dialog, if any, is drawn after the column. Adding a feed uses two
 * pick dialogs in turn: the first opens the source's saved searches and the second creates the
 * feed. Opening a manga first sets pushed, so the model keeps its rows when the feed is shown
 * again.
 */
package com.zendalio.reader.ui.browse.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton
import androidx.compose.runtime.currentComposer
import com.zendalio.reader.ui.reader.ReaderActivityCapturedAction
import eu.kanade.tachiyomi.source.CatalogueSource
import okhttp3.CertificatePinnerLambda0
import com.zendalio.reader.domain.source.model.SavedSearch

/** The Feed page of the Browse tab: its rows, an add button, and the add and delete dialogs. */
@Composable
fun FeedTabContent(screenModel: FeedScreenModel, onOpenManga: (Manga) -> Unit) {
    val state by screenModel.state.collectAsState()
    val navigator = LocalNavigator.currentOrThrow
    DisposableEffect(navigator) { FeedScreenDisposer(navigator, screenModel) }
    val onClickManga = { manga: Manga ->
        screenModel.pushed = true
        onOpenManga(manga)
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val internalErrString = stringResource(MR.strings.internal_error)
    val tooManyFeedsString = stringResource(SYMR.strings.too_many_in_feed)
    // Keyed on the screen model, this effect runs once per model rather than on every
    // recomposition, and it is cancelled when it leaves the composition.
    LaunchedEffect(screenModel) {
        FeedScreenInitAction(screenModel)()
        collectFeedEvents(screenModel, snackbarHostState, internalErrString, tooManyFeedsString)
    }
    val onDelete = FeedSavedSearchDeleteAction(screenModel)

    Column {
        AppBarButton({ screenModel.openAddDialog() }, 16, 0).invoke(currentComposer, 0)
        if (state.forYouItems.isNotEmpty()) {
            Text("For you")
            state.forYouItems.forEach { manga -> ListItem(headlineContent = { Text(manga.title) }, modifier = Modifier.clickable { onClickManga(manga) }) }
        }
        val items = state.items
        when {
            // items is null before the first feed emission and again after init resets it. An
            // empty list means there are no global feeds.
            items == null -> CircularProgressIndicator()
            items.isEmpty() -> Text(stringResource(SYMR.strings.feed_tab_empty))
            else -> LazyColumn {
                // Feed ids key the rows, so a row keeps its place and state when rows above it are
                // added or removed.
                items(items, key = { it.feed.id }) { item ->
                    Column {
                        Text(
                            "${item.source.name}: ${item.savedSearch?.name ?: stringResource(MR.strings.latest)}",
                            Modifier.combinedClickable(onLongClick = { AppLambda0(16, onDelete, item.feed).invoke() }, onClick = {}),
                        )
                        val results = item.results
                        when {
                            // null results mean the row's fetch has not finished yet. A failed
                            // fetch leaves an empty list, which shows the no-results text.
                            results == null -> CircularProgressIndicator()
                            results.isEmpty() -> Text(stringResource(MR.strings.no_results_found))
                            else -> results.forEach { manga ->
                                ListItem(headlineContent = { Text(manga.title) }, modifier = Modifier.clickable { onClickManga(manga) })
                            }
                        }
                    }
                }
            }
        }
        SnackbarHost(snackbarHostState)
    }

    when (val dialog = state.dialog) {
        is FeedScreenModel.Dialog.AddFeed -> {
            // Because remember is keyed on the dialog, the choice resets whenever a new dialog
            // value arrives, so a pick never carries over from the source list to the search list.
            val selected = remember(dialog) { mutableStateOf<Int?>(null) }
            FeedPickDialog(
                title = stringResource(SYMR.strings.feed_add),
                options = dialog.options.map { "${it.name} (${it.lang})" },
                selected = selected,
                onDismiss = FeedDismissDialogOne(screenModel),
                onConfirm = CertificatePinnerLambda0({ source: CatalogueSource? -> source?.let(screenModel::openAddSearchDialog) }, selected, dialog.options, 17)
                    as () -> Unit,
            )
        }
        is FeedScreenModel.Dialog.AddFeedSearch -> {
            val selected = remember(dialog) { mutableStateOf<Int?>(null) }
            val latest = stringResource(MR.strings.latest)
            FeedPickDialog(
                title = dialog.source.name,
                options = listOf(latest) + dialog.options.map { it.name },
                selected = selected,
                onDismiss = FeedDismissDialogTwo(screenModel),
                // Index 0 is the source's latest (no saved search); the others are its saved searches in order.
                onConfirm = {
                    selected.value?.let {
                        // Picking 2 gives it - 1 = 1, which is the second saved search. Picking 0
                        // gives -1, which takeIf turns into null, meaning latest.
                        val search = mutableStateOf((it - 1).takeIf { index -> index >= 0 })
                        val create: (CatalogueSource, SavedSearch?) -> Unit = { source, savedSearch -> screenModel.createFeed(source, savedSearch) }
                        ReaderActivityCapturedAction(3, create, dialog.source, search, dialog.options).invoke()
                    }
                },
            )
        }
        is FeedScreenModel.Dialog.DeleteFeed -> AlertDialog(
            onDismissRequest = FeedDismissDialogThree(screenModel),
            title = { Text(stringResource(SYMR.strings.feed_delete)) },
            dismissButton = { AppBarButton(FeedDismissDialogThree(screenModel), 13, 0).invoke(currentComposer, 0) },
            confirmButton = { AppBarButton({ screenModel.deleteFeed(dialog.feed) }, 14, 0).invoke(currentComposer, 0) },
        )
        null -> {}
    }
}

/** A choice of one option; OK hands it on once one is picked. */
@Composable
private fun FeedPickDialog(title: String, options: List<String>, selected: MutableState<Int?>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // OK stays disabled until an index is chosen, so onConfirm is only reached once there is a
    // selection.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                // Tapping anywhere on a row selects its index. The checkbox has no handler of its
                // own and only shows whether the index matches.
                options.forEachIndexed { index, option ->
                    Row(Modifier.clickable { selected.value = index }) {
                        Checkbox(selected.value == index, null)
                        Text(option)
                    }
                }
            }
        },
        dismissButton = { AppBarButton(onDismiss, 15, 0).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = onConfirm, enabled = selected.value != null) { Text(stringResource(MR.strings.action_ok)) } },
    )
}

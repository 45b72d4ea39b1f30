/*
 * Shows the reading history as a list of day headers and entries, all read from
 * HistoryScreenModel's state flow, and sends every user action back to that model. The state's
 * list already mixes Header and Item rows in display order, and the tab draws them as they come
 * without grouping anything itself. A tap on a row goes to resume, the row's delete icon goes to
 * remove, and the bar's delete icon only raises a confirmation dialog whose confirm button is
 * built from removeAll.
 */
package com.zendalio.reader.ui.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.History
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.history.HistoryUiModel
import com.zendalio.reader.presentation.util.Tab
import com.zendalio.reader.ui.manga.MangaScreen
import java.text.DateFormat
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton
import androidx.compose.runtime.currentComposer

data object HistoryTab : Tab {

    /**
     * The index 2 matches this tab's place in HomeScreen.tabs, where LibraryTab sits at 0.
     */
    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 2u, title = stringResource(MR.strings.label_recent_manga), icon = Icons.Outlined.History)

    /** Entries by day: a tap resumes the chapter, the title opens the manga, the delete icon removes one. */
    @Composable
    override fun Content() {
        val context = LocalContext.current
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one HistoryScreenModel for this screen across recompositions,
        // so the list and the dialog flag are not rebuilt on every redraw.
        val model = rememberScreenModel { HistoryScreenModel() }
        // Each new state from the model's flow recomposes the tab.
        val state by model.state.collectAsState()
        Column {
            TopAppBar(title = { Text(stringResource(MR.strings.label_recent_manga)) }, actions = {
                if (state.list.isNotEmpty()) {
                    // The icon only appears when there is something to clear. It sets the dialog
                    // flag and clears nothing by itself, so removal waits for the dialog below.
                    IconButton(onClick = { model.showDeleteAllDialog(true) }) { Icon(Icons.Filled.Delete, stringResource(MR.strings.pref_clear_history)) }
                }
            })
            // The isLoading check keeps the empty message from showing before the first load.
            // While loading with an empty list, nothing is shown under the bar.
            if (!state.isLoading && state.list.isEmpty()) Text(stringResource(MR.strings.information_no_recent_manga))
            LazyColumn {
                // Each row becomes its own lazy item. Headers are keyed by date and entries by
                // history id, and LazyColumn throws on a duplicate key.
                state.list.forEach { row ->
                    when (row) {
                        is HistoryUiModel.Header -> item(key = row.date) { Text(row.date.toString()) }
                        is HistoryUiModel.Item -> item(key = row.item.id) {
                            // The title has its own clickable, so a tap on the text opens the
                            // manga, while a tap elsewhere on the row resumes reading through the
                            // row's clickable.
                            val entry = row.item
                            // The supporting line is the chapter number, followed by " - " and the
                            // short local time only when readAt is set. With a null readAt, let
                            // returns null and orEmpty adds nothing.
                            ListItem(
                                headlineContent = { Text(entry.title, Modifier.clickable { navigator.push(MangaScreen(entry.mangaId)) }) },
                                supportingContent = {
                                    Text(
                                        stringResource(MR.strings.display_mode_chapter, formatNumber(entry.chapterNumber)) +
                                            entry.readAt?.let { " - " + DateFormat.getTimeInstance(DateFormat.SHORT).format(it) }.orEmpty(),
                                    )
                                },
                                trailingContent = {
                                    IconButton(onClick = { model.remove(entry) }) { Icon(Icons.Filled.Delete, stringResource(MR.strings.action_delete)) }
                                },
                                modifier = Modifier.clickable { model.resume(context, entry) },
                            )
                        }
                    }
                }
            }
        }
        // The dialog sits outside the Column so it overlays the list. Both dismissing it and its
        // dismiss button reset the flag through showDeleteAllDialog(false).
        if (state.showDeleteAllDialog) {
            AlertDialog(
                onDismissRequest = { model.showDeleteAllDialog(false) },
                title = { Text(stringResource(MR.strings.action_remove_everything)) },
                text = { Text(stringResource(MR.strings.clear_history_confirmation)) },
                dismissButton = { AppBarButton({ model.showDeleteAllDialog(false) }, 21, 0).invoke(currentComposer, 0) },
                confirmButton = { AppBarButton(model::removeAll, 22, 0).invoke(currentComposer, 0) },
            )
        }
    }

    /**
     * A whole number drops its fraction: 12.0 gives "12", while 12.5 stays "12.5". A -3.0 also
     * counts as whole, because -3.0 % 1.0 is -0.0, which equals 0.0.
     */
    private fun formatNumber(number: Double) = if (number % 1.0 == 0.0) number.toLong().toString() else number.toString()
}

/*
 * Draws the migration list from the items and callbacks it is given: an app bar with the progress
 * and the migrate-all actions, then one row per manga. The middle part of each row follows that
 * item's search result. It keeps no state of its own: every tap goes back through a callback, and
 * dialogs are requested through onShowDialog.
 */
package com.zendalio.reader.feature.migration.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.feature.migration.list.MigrationListScreenModel.Dialog
import com.zendalio.reader.feature.migration.list.models.MigratingManga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.i18n.stringResource
import kotlinx.collections.immutable.ImmutableList
import com.zendalio.reader.feature.migration.list.`ComposableSingletons$MigrationListScreenContentKt` as Pieces

object MigrationListScreenContentKt {

    /**
     * The migration list: its progress ([finishedCount] of the items searched) with copy now and
     * migrate now for all ([done]: every search has finished with a match), then each manga with
     * its match, the search's progress or no match, and skip, migrate now and copy now for it.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MigrationListScreenContent(
        items: ImmutableList<*>,
        done: Boolean,
        finishedCount: Int,
        onClickManga: Function1<*, *>,
        onClickMatch: Function1<*, *>,
        onSkip: Function1<*, *>,
        onMigrateNow: Function1<*, *>,
        onCopyNow: Function1<*, *>,
        onShowDialog: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // The parameters arrive loosely typed; these casts give them their types (as smart casts)
        // for the code below, and no element type is checked.
        items as List<MigratingManga>
        onClickManga as (Manga) -> Unit
        onClickMatch as (Manga) -> Unit
        onSkip as (MigratingManga) -> Unit
        onMigrateNow as (MigratingManga) -> Unit
        onCopyNow as (MigratingManga) -> Unit
        onShowDialog as (Dialog?) -> Unit
        Column {
            // The title shows finishedCount out of items.size, e.g. 3 of 8 searches done. The back
            // arrow opens the Exit dialog instead of leaving. Both bulk actions stay disabled
            // until done, and they only open the Migrate dialog (copy true or false); nothing
            // migrates until that dialog is confirmed.
            AppBar(
                title = stringResource(MR.strings.migrationListScreenTitleWithProgress, finishedCount, items.size),
                navigateUp = { onShowDialog(Dialog.Exit) },
                actions = {
                    TextButton(onClick = { onShowDialog(Dialog.Migrate(copy = true)) }, enabled = done) { Pieces.lambda1(this, composer, 0) }
                    TextButton(onClick = { onShowDialog(Dialog.Migrate(copy = false)) }, enabled = done) { Pieces.lambda2(this, composer, 0) }
                },
            )
            LazyColumn {
                // Rows are keyed by manga id, so ids must be unique in the list; the key lets a
                // row keep its state when rows above it are skipped.
                items(items, key = { it.manga.id }) { item ->
                    val result by item.searchResult.collectAsState()
                    // Each row collects its own item's search flow, so only that row recomposes
                    // when its result changes.
                    Row {
                        // Tapping the library manga's title and source hands that manga to
                        // onClickManga.
                        Text("${item.manga.title} (${item.sourceName})", Modifier.clickable { onClickManga(item.manga) })
                        // The same piece sits between the manga and its result in every row.
                        Pieces.lambda6(this, composer, 0)
                        // Only Success offers the per-item migrate and copy, since both need a
                        // match; Searching and NotFound show a single piece.
                        when (val r = result) {
                            MigratingManga.SearchResult.Searching -> Pieces.lambda3(this, composer, 0)
                            MigratingManga.SearchResult.NotFound -> Pieces.lambda4(this, composer, 0)
                            is MigratingManga.SearchResult.Success -> {
                                // Tapping the match hands the found manga, not the library one, to
                                // onClickMatch.
                                Text("${r.manga.title} (${r.sourceName})", Modifier.clickable { onClickMatch(r.manga) })
                                // The same two pieces as the bulk buttons in the app bar, here
                                // acting on this item alone.
                                TextButton(onClick = { onMigrateNow(item) }) { Pieces.lambda2(this, composer, 0) }
                                TextButton(onClick = { onCopyNow(item) }) { Pieces.lambda1(this, composer, 0) }
                            }
                        }
                        // Skip is offered in every state, including while the search is still
                        // running.
                        TextButton(onClick = { onSkip(item) }) { Pieces.lambda5(this, composer, 0) }
                    }
                }
            }
        }
    }
}

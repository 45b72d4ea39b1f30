/*
 * Shows one mass-migration run for the given manga ids, drawn from a screen model's state flow.
 * The list, the back press and the dialog buttons all call back into the model through showDialog,
 * removeManga, migrateNow and migrateMangas. The navigator is popped when a run ends or when the
 * user confirms leaving. Only one dialog shows at a time, because State holds a single nullable
 * Dialog.
 */
package com.zendalio.reader.feature.migration.list

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.feature.migration.config.MigrationConfigScreen
import com.zendalio.reader.feature.migration.list.MigrationListScreenModel.Dialog
import com.zendalio.reader.feature.migration.list.models.MigratingManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.presentation.track.TrackerSearchKtExternalSyntheticLambda13
import kotlinx.collections.immutable.toImmutableList
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.pluralStringResource
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton
import androidx.compose.runtime.currentComposer

/** The mass migration: each manga with the match found for it, then migrate or copy them all. */
class MigrationListScreen(private val mangaIds: List<Long>, private val options: MigrationConfigScreen.Options) : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one model across recompositions, so the searches started in
        // its init run once per screen rather than on every recomposition.
        val model = rememberScreenModel { MigrationListScreenModel(mangaIds, options) }
        val state by model.state.collectAsState()
        // Done needs a non-empty list, because an empty one has finishedCount 0 >= size 0. With 5
        // items and 5 finished it is true; with 4 finished it is false.
        val done = state.items.isNotEmpty() && state.finishedCount >= state.items.size
        // Counts only Success results, read from each item's current value. It sizes the migrate
        // dialog's title and must be above 0 before migrating all is offered.
        val matched = state.items.count { it.searchResult.value is MigratingManga.SearchResult.Success }

        // Back is intercepted only while there are items; it then asks through the Exit dialog
        // instead of leaving at once.
        BackHandler(state.items.isNotEmpty()) { model.showDialog(Dialog.Exit) }
        // One handler serves both a click on a library manga and a click on its match: either
        // opens the info dialog for the manga clicked.
        val showManga = { manga: Manga -> model.showDialog(Dialog.MangaInfo(manga)) }
        // Arguments in order: the items, whether all can be migrated, the finished count, the two
        // click handlers, skip, migrate now (replace true), copy now (replace false), the dialog
        // setter, then 0.
        TrackerSearchKtExternalSyntheticLambda13(
            state.items.toImmutableList(), done && matched > 0, state.finishedCount, showManga, showManga, model::removeManga,
            { item: MigratingManga -> model.migrateNow(item, replace = true) }, { item: MigratingManga -> model.migrateNow(item, replace = false) },
            model::showDialog, 0,
        ).invoke(currentComposer, 0)

        // Progress ignores taps outside it (empty onDismissRequest), and its only button pops the
        // screen; the other dialogs clear themselves on dismiss.
        when (val dialog = state.dialog) {
            is Dialog.Migrate -> AlertDialog(
                onDismissRequest = { model.showDialog(null) },
                title = {
                    Text(
                        pluralStringResource(
                            if (dialog.copy) MR.plurals.migrationListScreen_migrateDialog_copyTitle else MR.plurals.migrationListScreen_migrateDialog_migrateTitle,
                            matched,
                            matched,
                        ),
                    )
                },
                dismissButton = { AppBarButton({ model.showDialog(null) }, 4, 0).invoke(currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = { model.migrateMangas(replace = !dialog.copy) { navigator.pop() } }) {
                        // Confirming runs migrateMangas with replace = !copy, so a copy leaves the
                        // old manga in the library. The screen pops only after the last match has
                        // been processed.
                        Text(stringResource(if (dialog.copy) MR.strings.migrationListScreen_migrateDialog_copyLabel else MR.strings.migrationListScreen_migrateDialog_migrateLabel))
                    }
                },
            )
            is Dialog.Progress -> AlertDialog(
                onDismissRequest = {},
                text = { Text("${(dialog.progress * 100).toInt()} %") },
                confirmButton = { AppBarButton({ navigator.pop() }, 5, 0).invoke(currentComposer, 0) },
            )
            // Dismissing only clears the dialog; confirming pops the screen without migrating
            // anything.
            Dialog.Exit -> AlertDialog(
                onDismissRequest = { model.showDialog(null) },
                title = { Text(stringResource(MR.strings.migrationListScreen_exitDialogTitle)) },
                dismissButton = { AppBarButton({ model.showDialog(null) }, 3, 0).invoke(currentComposer, 0) },
                confirmButton = { AppBarButton({ navigator.pop() }, 2, 0).invoke(currentComposer, 0) },
            )
            is Dialog.MangaInfo -> AlertDialog(
                onDismissRequest = { model.showDialog(null) },
                title = { Text(dialog.manga.title) },
                text = { Text(dialog.manga.description.orEmpty()) },
                confirmButton = { TextButton(onClick = { model.showDialog(null) }) { Text(stringResource(MR.strings.action_ok)) } },
            )
            // No dialog set: nothing extra is drawn.
            null -> {}
        }
    }
}

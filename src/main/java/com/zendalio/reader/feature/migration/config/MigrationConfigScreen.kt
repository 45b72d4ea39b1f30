/*
 * Lets the user pick which enabled sources to search and four search options before a migration,
 * then replaces itself with the migration list screen. Source choices live in one remembered list
 * state, loaded once from the enabled sources with all selected at first. The options live in four
 * remembered boolean states. Continue reads both and passes the selected ids and options in an
 * Options value.
 */
package com.zendalio.reader.feature.migration.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.data.MergedQueriesLambda2
import com.zendalio.reader.domain.source.interactor.GetEnabledSources
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.feature.migration.list.MigrationListScreen
import kotlinx.coroutines.flow.first
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Picks the sources to search for [mangaIds] and the search options, then starts the migration list. */
class MigrationConfigScreen(private val mangaIds: List<Long>) : Screen() {

    /**
     * One checkbox row: a source and whether it will be searched.
     */
    data class MigrationSource(val source: Source, val isSelected: Boolean)

    /**
     * What the list screen receives; sourceIds keeps the order of the loaded source list.
     */
    data class Options(
        val sourceIds: List<Long>,
        val prioritizeByChapters: Boolean,
        val deepSearchMode: Boolean,
        val hideUnmatched: Boolean,
        val hideWithoutUpdates: Boolean,
    )

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val sources = remember { mutableStateOf<List<MigrationSource>>(emptyList()) }
        /**
         * Runs once when the screen enters composition and takes only the first emission, so later
         * source changes are missed; dropping duplicate ids also keeps the list keys unique.
         */
        LaunchedEffect(Unit) {
            sources.value = Injekt.get<GetEnabledSources>().subscribe().first().distinctBy { it.id }.map { MigrationSource(it, true) }
        }
        /**
         * Each option's state is remembered under its string resource and starts unchecked; the
         * order of this list must match the destructuring on Continue.
         */
        val flags = listOf(
            MR.strings.migrationConfigScreen_prioritizeByChaptersTitle,
            MR.strings.migrationConfigScreen_deepSearchModeTitle,
            MR.strings.migrationConfigScreen_hideUnmatchedTitle,
            MR.strings.migrationConfigScreen_hideWithoutUpdatesTitle,
        ).map { it to remember(it) { mutableStateOf(false) } }

        Column {
            // Continue maps the four states, in list order, to prioritizeByChapters,
            // deepSearchMode, hideUnmatched and hideWithoutUpdates. It uses replace, so going back
            // skips this screen. Tapping it before the sources load passes an empty id list.
            AppBar(
                title = stringResource(MR.strings.label_migration),
                navigateUp = { navigator.pop() },
                actions = {
                    TextButton(onClick = {
                        val (prioritizeByChapters, deepSearchMode, hideUnmatched, hideWithoutUpdates) = flags.map { it.second.value }
                        val ids = sources.value.filter { it.isSelected }.map { it.source.id }
                        navigator.replace(MigrationListScreen(mangaIds, Options(ids, prioritizeByChapters, deepSearchMode, hideUnmatched, hideWithoutUpdates)))
                    }) { Text(stringResource(MR.strings.migrationConfigScreen_continueButtonText)) }
                },
            )
            LazyColumn {
                item { Text(stringResource(MR.strings.migrationConfigScreen_selectedHeader)) }
                items(sources.value, key = { it.source.id }) { item ->
                    CheckRow(item.source.visualName, item.isSelected) {
                        // The new list is what MergedQueriesLambda2 returns for this source's id
                        // and the current list, cast back to MigrationSource items.
                        sources.value = MergedQueriesLambda2(item.source.id, 22)(sources.value) as List<MigrationSource>
                    }
                }
                // Option rows are keyed by their resource's hash code and each toggles its own
                // state.
                items(flags, key = { it.first.hashCode() }) { (title, state) -> CheckRow(stringResource(title), state) }
            }
        }
    }
}

/**
 * Binds a checkbox row to a boolean state, flipping the state on click.
 */
@Composable
private fun CheckRow(label: String, state: MutableState<Boolean>) = CheckRow(label, state.value) { state.value = !state.value }

@Composable
private fun CheckRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick)) {
        // The box has no click handler of its own, so a tap anywhere on the row goes through the
        // row's click.
        Checkbox(checked, null)
        Text(label)
    }
}

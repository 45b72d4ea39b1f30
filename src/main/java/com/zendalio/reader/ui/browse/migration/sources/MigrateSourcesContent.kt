/*
 * Shows two sort buttons, then one row per source with its library count. Tapping a row collects
 * that source's favorite ids in a coroutine and opens the migration setup with them. The empty
 * message appears only once loading has ended with no sources.
 */
package com.zendalio.reader.ui.browse.migration.sources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.source.interactor.SetMigrateSorting
import com.zendalio.reader.feature.migration.config.MigrationConfigScreen
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import kotlinx.coroutines.launch

/** The Migration page of the Browse tab: a source's row starts migrating its library manga. */
@Composable
fun MigrateSourcesContent(model: MigrateSourceScreenModel) {
    val navigator = LocalNavigator.currentOrThrow
    val state by model.state.collectAsState()
    // A scope is needed because favoriteIds suspends. The scope belongs to this composition, so a
    // lookup still running is cancelled when the content leaves.
    val scope = rememberCoroutineScope()
    Column {
        Row {
            TextButton(onClick = { model.toggleSorting(SetMigrateSorting.Mode.ALPHABETICAL) }) { Text(stringResource(MR.strings.action_sort_alpha)) }
            TextButton(onClick = { model.toggleSorting(SetMigrateSorting.Mode.TOTAL) }) { Text(stringResource(MR.strings.action_sort_count)) }
        }
        if (!state.isLoading && state.items.isEmpty()) Text(stringResource(MR.strings.information_empty_library))
        LazyColumn {
            // Source ids key the rows, so a re-sort moves existing rows instead of recomposing
            // them all.
            items(state.items, key = { it.first.id }) { (source, count) ->
                ListItem(
                    headlineContent = { Text("${source.visualName} ($count)") },
                    modifier = Modifier.clickable { scope.launch { navigator.push(MigrationConfigScreen(model.favoriteIds(source))) } },
                )
            }
        }
    }
}

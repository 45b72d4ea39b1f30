/*
 * Lists each source that holds manga outside the library, with its manga count, below a text item
 * that explains the screen. Tapping a row deletes that source's non-library manga. The rows come
 * from a flow that is subscribed once and collected as state, starting from an empty list, so at
 * first only the explanation shows. A tap launches a coroutine in the composition's scope that
 * runs the delete query through the database handler and then shows a toast.
 */
package com.zendalio.reader.presentation.more.settings.screen.advanced

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.source.interactor.GetSourcesWithNonLibraryManga
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The sources holding manga outside the library, with their counts; tapping one deletes those manga. */
class ClearDatabaseScreen : SearchableSettings() {
    override val titleRes = MR.strings.pref_clear_database

    @Composable
    override fun getPreferences(): List<Preference> {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val handler = remember { Injekt.get<DatabaseHandler>() }
        // remember keeps one subscription across recompositions; without it, each recomposition
        // would subscribe again.
        val rows = remember { Injekt.get<GetSourcesWithNonLibraryManga>().subscribe() }.collectAsState(emptyList())
        return listOf(Preference.PreferenceItem.TextPreference(stringResource(MR.strings.clear_database_text))) + rows.value.map { (source, count) ->
            Preference.PreferenceItem.TextPreference(
                source.name.ifEmpty { source.id.toString() },
                stringResource(MR.strings.clear_database_source_item_count, count),
            ) {
                // The scope belongs to this composition, so leaving the screen cancels a delete
                // that has not returned yet. The toast comes after the awaited delete, so a delete
                // that throws shows no toast.
                scope.launch {
                    handler.await { mangasQueries.deleteMangasNotInLibraryBySourceIds(listOf(source.id)) }
                    context.toast(context.contextStringResource(MR.strings.clear_database_completed))
                }
            }
        }
    }
}

package com.zendalio.reader.presentation.more.settings.screen.advanced

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.GetSourceIdsWithNonLibraryManga
import com.zendalio.reader.domain.source.service.SourceManager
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
        val sourceManager = remember { Injekt.get<SourceManager>() }
        val rows = remember { mutableStateOf(emptyList<GetSourceIdsWithNonLibraryManga>()) }
        suspend fun load() { rows.value = handler.awaitList { mangasQueries.getSourceIdsWithNonLibraryManga() } }
        LaunchedEffect(Unit) { load() }
        return listOf(Preference.PreferenceItem.TextPreference(stringResource(MR.strings.clear_database_text))) + rows.value.map { row ->
            Preference.PreferenceItem.TextPreference(
                sourceManager.getOrStub(row.source).name.ifEmpty { row.source.toString() },
                stringResource(MR.strings.clear_database_source_item_count, row.count),
            ) {
                scope.launch {
                    handler.await { mangasQueries.deleteMangasNotInLibraryBySourceIds(listOf(row.source)) }
                    load()
                    context.toast(context.contextStringResource(MR.strings.clear_database_completed))
                }
            }
        }
    }
}

/*
 * Lists the library manga whose source id the source manager does not know, as settings text items
 * titled by the manga, with the raw source id as the subtitle. The list is loaded once in an
 * effect and held in remembered state, so the items are rebuilt when the result arrives.
 */
package com.zendalio.reader.ui.browse.migration.dead

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import com.zendalio.reader.ui.manga.MangaScreen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The library's manga whose source is not installed; tapping one opens it. */
class DeadSourceScannerScreen : SearchableSettings() {
    override val titleRes = MR.strings.dead_source_scanner_title

    @Composable
    override fun getPreferences(): List<Preference> {
        val navigator = LocalNavigator.currentOrThrow
        val dead = remember { mutableStateOf<List<Manga>?>(null) }
        // Keyed on Unit, the scan runs once while the screen stays in the composition.
        LaunchedEffect(Unit) {
            val sourceManager = Injekt.get<SourceManager>()
            dead.value = Injekt.get<MangaRepository>().getFavorites().filter { sourceManager.get(it.source) == null }
        }
        // Until the scan finishes, the screen shows no items. Afterwards, an empty result gets a
        // single message item instead of a blank list.
        val found = dead.value ?: return emptyList()
        if (found.isEmpty()) return listOf(Preference.PreferenceItem.TextPreference(stringResource(MR.strings.dead_source_scanner_empty)))
        return found.map { manga -> Preference.PreferenceItem.TextPreference(manga.title, manga.source.toString()) { navigator.push(MangaScreen(manga.id)) } }
    }
}

/*
 * Lists every language that has sources as a checkable row, and under each enabled language lists
 * its sources with their own checkboxes. Languages, enabled languages and disabled sources are
 * three separate flows collected as state. Each tap only calls the matching toggle interactor, and
 * the checkboxes follow the preference flows rather than local state.
 */
package com.zendalio.reader.ui.browse.source

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendalio.reader.domain.source.interactor.GetLanguagesWithSources
import com.zendalio.reader.domain.source.interactor.ToggleLanguage
import com.zendalio.reader.domain.source.interactor.ToggleSource
import com.zendalio.reader.domain.source.service.SourcePreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.browse.languageName
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Which languages and sources the sources list shows. */
class SourcesFilterScreen : Screen() {

    @Composable
    override fun Content() {
        val preferences = remember { Injekt.get<SourcePreferences>() }
        // The flows start from empty defaults, so until each one first emits, no language counts
        // as enabled and no source counts as disabled.
        val languages by remember { Injekt.get<GetLanguagesWithSources>().subscribe() }.collectAsState(emptyMap())
        val enabledLanguages by remember { preferences.enabledLanguages().changes() }.collectAsState(emptySet())
        val disabledSources by remember { preferences.disabledSources().changes() }.collectAsState(emptySet())

        TopAppBar(title = { Text(stringResource(MR.strings.label_sources)) })
        LazyColumn {
            languages.forEach { (language, sources) ->
                val enabled = language in enabledLanguages
                item(key = language) {
                    Row(Modifier.clickable { Injekt.get<ToggleLanguage>().await(language) }) {
                        Checkbox(enabled, null)
                        Text(languageName(language))
                    }
                }
                // A language's sources are listed only while that language is in the enabled set.
                if (enabled) {
                    items(sources, key = { it.id }) { source ->
                        Row(Modifier.clickable { Injekt.get<ToggleSource>().await(source.id) }) {
                            // A source is unchecked when its id is in the disabled set. That set
                            // holds id strings, so the id is converted to text for the check.
                            Checkbox(source.id.toString() !in disabledSources, null)
                            Text(source.name)
                        }
                    }
                }
            }
        }
    }
}

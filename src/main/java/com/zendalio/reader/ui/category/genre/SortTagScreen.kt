package com.zendalio.reader.ui.category.genre

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import com.zendalio.reader.presentation.more.settings.screen.stringSetPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The tags the library sorts by: add one, tap one to remove it. */
class SortTagScreen : SearchableSettings() {
    override val titleRes = SYMR.strings.tag_sorting

    @Composable
    override fun getPreferences(): List<Preference> {
        val tags = remember { Injekt.get<PreferenceStore>().getStringSet("sorted_tags") }
        return stringSetPreferences(tags, SYMR.strings.add_tag, SYMR.strings.information_empty_tags) { it.isNotBlank() }
    }
}

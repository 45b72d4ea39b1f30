/*
 * Offers two switches, stored under sync_library and sync_favorites in the PreferenceStore, both
 * on by default. The screen title reuses the library switch's string.
 */
package com.zendalio.reader.presentation.more.settings.screen.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** What a sync takes along: the library and the favourites. */
class SyncSettingsSelector : SearchableSettings() {
    override val titleRes = SYMR.strings.sync_library

    @Composable
    override fun getPreferences(): List<Preference> {
        // remember looks the store up once for this composition instead of on every recomposition;
        // the switches read their values from it under their keys.
        val store = remember { Injekt.get<PreferenceStore>() }
        return listOf(
            Preference.PreferenceItem.SwitchPreference(store.getBoolean("sync_library", true), stringResource(SYMR.strings.sync_library)),
            Preference.PreferenceItem.SwitchPreference(store.getBoolean("sync_favorites", true), stringResource(SYMR.strings.sync_favorites)),
        )
    }
}

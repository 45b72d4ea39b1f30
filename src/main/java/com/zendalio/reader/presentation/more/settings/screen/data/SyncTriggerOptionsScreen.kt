/*
 * Lists four sync triggers: app start, app resume, chapter read and chapter open. Each is a switch
 * over a boolean in the PreferenceStore and is off by default.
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

/** When a sync starts: each trigger a switch. */
class SyncTriggerOptionsScreen : SearchableSettings() {
    override val titleRes = SYMR.strings.label_triggers

    @Composable
    override fun getPreferences(): List<Preference> {
        val store = remember { Injekt.get<PreferenceStore>() }
        // Each key is paired with its title string, and the switches keep this order. Adding a
        // trigger needs only one more pair here.
        return listOf(
            "sync_on_app_start" to SYMR.strings.sync_on_app_start,
            "sync_on_app_resume" to SYMR.strings.sync_on_app_resume,
            "sync_on_chapter_read" to SYMR.strings.sync_on_chapter_read,
            "sync_on_chapter_open" to SYMR.strings.sync_on_chapter_open,
        ).map { (key, title) -> Preference.PreferenceItem.SwitchPreference(store.getBoolean(key, false), stringResource(title)) }
    }
}

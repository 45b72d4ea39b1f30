/*
 * Offers one list preference, stored under the key app_language, with two choices: the default,
 * keyed by the same empty string the store falls back to, and English, labelled with Locale's
 * display name for the tag en.
 */
package com.zendalio.reader.presentation.more.settings.screen.appearance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import java.util.Locale
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The app's language: the system's, or one the app is written in. */
class AppLanguageScreen : SearchableSettings() {
    override val titleRes = MR.strings.pref_app_language

    @Composable
    override fun getPreferences(): List<Preference> {
        val store = remember { Injekt.get<PreferenceStore>() }
        // The map keeps insertion order, so the default choice comes first. Adding a language
        // needs only its tag in the list, and its label is named in the device's current locale.
        val languages = mapOf("" to stringResource(MR.strings.label_default)) + listOf("en").associateWith { Locale.forLanguageTag(it).displayName }
        return listOf(Preference.PreferenceItem.ListPreference(store.getString("app_language", ""), stringResource(MR.strings.pref_app_language), languages))
    }
}

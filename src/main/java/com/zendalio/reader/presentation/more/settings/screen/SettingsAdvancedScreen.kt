/*
 * Lists the advanced settings as plain text rows shown in list order. The click action of each row
 * comes from SettingsDataScreenLambda12, built with the navigator and a different number.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference

object SettingsAdvancedScreen : SearchableSettings() {

    override val titleRes = MR.strings.pref_category_advanced

    @Composable
    override fun getPreferences(): List<Preference> {
        // This is read during composition, and currentOrThrow throws if no navigator is provided
        // above this screen.
        val navigator = LocalNavigator.currentOrThrow
        // The rows that have a subtitle pass the click handler as their third positional argument.
        // The other rows name onClick because they leave the subtitle out.
        return listOf(
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_onboarding_guide), onClick = SettingsDataScreenLambda12(navigator, 4)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.label_extension_repos), onClick = SettingsDataScreenLambda12(navigator, 6)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.categories), onClick = SettingsDataScreenLambda12(navigator, 8)),
            Preference.PreferenceItem.TextPreference(stringResource(SYMR.strings.tag_sorting), onClick = SettingsDataScreenLambda12(navigator, 9)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_app_language), onClick = SettingsDataScreenLambda12(navigator, 5)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_clear_database), onClick = SettingsDataScreenLambda12(navigator, 2)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.dead_source_scanner_title),
                stringResource(MR.strings.dead_source_scanner_summary), SettingsDataScreenLambda12(navigator, 13)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_debug_info), onClick = SettingsDataScreenLambda12(navigator, 3)),
            Preference.PreferenceItem.TextPreference(stringResource(SYMR.strings.open_debug_menu),
                stringResource(SYMR.strings.open_debug_menu_summary), SettingsDataScreenLambda12(navigator, 16)),
        )
    }
}

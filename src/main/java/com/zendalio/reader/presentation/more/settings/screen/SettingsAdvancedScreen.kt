package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.screen.browse.ExtensionReposScreen
import com.zendalio.reader.ui.category.CategoryScreen
import com.zendalio.reader.ui.more.OnboardingScreen

object SettingsAdvancedScreen : SearchableSettings() {

    override val titleRes = MR.strings.pref_category_advanced

    @Composable
    override fun getPreferences(): List<Preference> {
        val navigator = LocalNavigator.currentOrThrow
        return listOf(
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_onboarding_guide)) { navigator.push(OnboardingScreen()) },
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.label_extension_repos)) { navigator.push(ExtensionReposScreen(null)) },
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.categories)) { navigator.push(CategoryScreen(0)) },
        )
    }
}

/*
 * Shows the settings hub as a list with one text entry per Destination, in enum order, and each
 * entry pushes that destination's screen. A search action in the top bar pushes a new settings
 * search screen, and back pops this screen. When built with a destination, the screen also pushes
 * that screen from an effect, so the hub stays beneath it on the back stack.
 */
package com.zendalio.reader.ui.setting

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.more.settings.PreferenceScaffold
import com.zendalio.reader.presentation.more.settings.screen.AboutScreen
import com.zendalio.reader.presentation.more.settings.screen.SearchableSettings
import com.zendalio.reader.presentation.more.settings.screen.SettingsAdvancedScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsDataScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsEhScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsMangadexScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsSearchScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsSecurityScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsTrackingScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsZendaLioScreen
import com.zendalio.reader.presentation.util.Screen

/** The settings hub: one entry per settings screen, and the search; a [destination] opens on that screen. */
class SettingsScreen(private val destination: Destination? = null) : Screen() {

    /**
     * Each constant both adds an entry to the hub and is a valid destination argument, and the
     * entries follow declaration order.
     */
    enum class Destination(val screen: SearchableSettings) {
        DataAndStorage(SettingsDataScreen),
        Security(SettingsSecurityScreen),
        Advanced(SettingsAdvancedScreen),
        Tracking(SettingsTrackingScreen),
        EHentai(SettingsEhScreen),
        MangaDex(SettingsMangadexScreen),
        ZendaLio(SettingsZendaLioScreen),
        About(AboutScreen),
    }

    @Composable
    override fun Content() {
        // currentOrThrow fails when no navigator is provided above this content.
        val navigator = LocalNavigator.currentOrThrow
        // Keyed on destination, so the push runs when this effect enters composition and again
        // when destination changes, not on every recomposition; a null destination pushes nothing.
        LaunchedEffect(destination) { destination?.let { navigator.push(it.screen) } }
        PreferenceScaffold(
            MR.strings.label_settings,
            actions = {
                IconButton(onClick = { navigator.push(SettingsSearchScreen()) }) {
                    // The string is the icon's content description.
                    Icon(Icons.Outlined.Search, stringResource(MR.strings.action_search_settings))
                }
            },
            onBackPressed = { navigator.pop() },
        ) {
            // Titles come from each screen's titleRes and are resolved during composition.
            Destination.entries.map { Preference.PreferenceItem.TextPreference(stringResource(it.screen.titleRes)) { navigator.push(it.screen) } }
        }
    }
}

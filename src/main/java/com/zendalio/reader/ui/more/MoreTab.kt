/*
 * Shows the More tab as one scrolling list. One row reads and writes the incognito preference and
 * follows its changes flow. The other rows push the category, stats or settings screens onto the
 * current navigator, with fixed rows from `ComposableSingletons$MoreScreenKt` placed between them.
 * The tab's place, title and icon come from options.
 */
package com.zendalio.reader.ui.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.`ComposableSingletons$MoreScreenKt`
import com.zendalio.reader.presentation.util.Tab
import com.zendalio.reader.ui.category.CategoryScreen
import com.zendalio.reader.ui.setting.SettingsScreen
import com.zendalio.reader.ui.stats.StatsScreen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

data object MoreTab : Tab {

    override val options: TabOptions
        @Composable
        get() = TabOptions(index = 4u, title = stringResource(MR.strings.label_more), icon = Icons.Outlined.MoreHoriz)

    @Composable
    override fun Content() {
        // currentOrThrow throws when the tab is drawn outside a navigator, so every push below
        // always has a navigator to use.
        val navigator = LocalNavigator.currentOrThrow
        // Remembered so the preference object is looked up once while the tab stays composed, not
        // on every recomposition.
        val incognitoMode = remember { Injekt.get<BasePreferences>().incognitoMode() }
        // The flow is remembered so recomposition does not start a new collection. get() is the
        // starting value, so the switch shows the stored state on the first frame, before
        // changes() emits.
        val incognito by remember { incognitoMode.changes() }.collectAsState(incognitoMode.get())

        LazyColumn {
            item(content = `ComposableSingletons$MoreScreenKt`.`lambda$1837783836`)
            // The whole row is the control: it writes the opposite of the shown value, and the new
            // value comes back through changes() to move the switch. The Switch is given null for
            // its change callback, so the row's click is the only path here that writes the
            // preference.
            item {
                ListItem(
                    modifier = Modifier.clickable { incognitoMode.set(!incognito) },
                    headlineContent = { Text(stringResource(MR.strings.pref_incognito_mode)) },
                    supportingContent = { Text(stringResource(MR.strings.pref_incognito_mode_summary)) },
                    trailingContent = { Switch(incognito, null) },
                )
            }
            item(content = `ComposableSingletons$MoreScreenKt`.`_lambda$_1187107806`)
            item {
                ListItem(
                    modifier = Modifier.clickable { navigator.push(CategoryScreen(0)) },
                    headlineContent = { Text(stringResource(MR.strings.categories)) },
                )
            }
            item {
                ListItem(
                    modifier = Modifier.clickable { navigator.push(StatsScreen()) },
                    headlineContent = { Text(stringResource(MR.strings.label_stats)) },
                )
            }
            item(content = `ComposableSingletons$MoreScreenKt`.`_lambda$_44649120`)
            item {
                ListItem(
                    modifier = Modifier.clickable { navigator.push(SettingsScreen()) },
                    headlineContent = { Text(stringResource(MR.strings.label_settings)) },
                )
            }
            // About is a destination inside SettingsScreen, not a screen of its own.
            item {
                ListItem(
                    modifier = Modifier.clickable { navigator.push(SettingsScreen(SettingsScreen.Destination.About)) },
                    headlineContent = { Text(stringResource(MR.strings.pref_category_about)) },
                )
            }
        }
    }
}

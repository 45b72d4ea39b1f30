/*
 * Hosts the app's tab navigation. Content opens a TabNavigator starting on LibraryTab and hands
 * that navigator, together with the nav-label preference state, to
 * `HomeScreen$$ExternalSyntheticLambda2` to lay out the screen. The item functions read
 * LocalTabNavigator with currentOrThrow, so they only work inside that TabNavigator. Choosing a
 * tab is just assigning it to tabNavigator.current, which CurrentTab then draws.
 */
package com.zendalio.reader.ui.home

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRailItem
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.preference.PreferenceMutableState
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.presentation.util.Tab
import com.zendalio.reader.ui.browse.BrowseTab
import com.zendalio.reader.ui.history.HistoryTab
import com.zendalio.reader.ui.library.LibraryTab
import com.zendalio.reader.ui.more.MoreTab
import com.zendalio.reader.ui.updates.UpdatesTab
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The home screen: the five tabs, with a bottom bar on phones and a rail on tablets.
 */
object HomeScreen : Screen() {

    /**
     * The navigation bars draw the tabs in this order by iterating this list.
     */
    val tabs: List<Tab> = listOf(LibraryTab, UpdatesTab, HistoryTab, BrowseTab, MoreTab)

    @Composable
    override fun Content() {
        TabNavigator(LibraryTab) { tabNavigator ->
            val scope = rememberCoroutineScope()
            // remember builds the preference state once per TabNavigator composition and ties it
            // to that composition's coroutine scope.
            val showLabels = remember { PreferenceMutableState(Injekt.get<BasePreferences>().showNavLabels(), scope) }
            `HomeScreen$$ExternalSyntheticLambda2`(showLabels, tabNavigator).invoke(currentComposer, 0)
        }
    }

    @Composable
    fun RowScope.NavigationBarItem(tab: Tab, alwaysShowLabel: Boolean) {
        val tabNavigator = LocalTabNavigator.currentOrThrow
        // A tab counts as selected only when it is the navigator's current tab. Tapping the item
        // makes it current.
        val selected = tabNavigator.current == tab
        NavigationBarItem(
            selected = selected,
            onClick = { tabNavigator.current = tab },
            icon = { `HomeScreen$$ExternalSyntheticLambda2`(this@HomeScreen, tab, 0).invoke(currentComposer, 0) },
            label = { `HomeScreen$$ExternalSyntheticLambda13`(tab, 1).invoke(currentComposer, 0) },
            alwaysShowLabel = alwaysShowLabel,
        )
    }

    /**
     * Unlike the bar item, the caller decides whether this item is selected.
     */
    @Composable
    fun NavigationRailItem(tab: Tab, selected: Boolean, composer: ComposerImpl, changed: Int) {
        val tabNavigator = LocalTabNavigator.currentOrThrow
        NavigationRailItem(
            selected = selected,
            onClick = { tabNavigator.current = tab },
            icon = { `HomeScreen$$ExternalSyntheticLambda13`(tab, 0).invoke(currentComposer, 0) },
            label = { `HomeScreen$$ExternalSyntheticLambda13`(tab, 1).invoke(currentComposer, 0) },
        )
    }

    @Composable
    fun NavigationIconItem(tab: Tab, composer: ComposerImpl, changed: Int) {
        // When the tab's options have no icon, the icon slot stays empty.
        val options = tab.getOptions(composer)
        options.icon?.let { Icon(it, contentDescription = null) }
    }
}

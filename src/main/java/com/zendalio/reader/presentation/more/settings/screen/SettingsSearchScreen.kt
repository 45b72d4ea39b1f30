/*
 * Searches the settings screens. The top bar holds the search field, and
 * SettingsDataScreenLambda13 builds the body from the text state, the list state and the
 * navigator. searchSettings flattens each screen's preferences, giving a group's items the group
 * title, and keeps the items whose title contains the trimmed query, ignoring case. It then joins
 * the screen title and the group title into breadcrumbs such as "Screen > Group". SearchResult
 * supplies the click handler through LocalOnResultClick, so each row built by SearchResults can
 * call it without it being passed down. SettingsDataScreenLambda29 with a nonzero id then sets the
 * highlight key and pushes the result's screen.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.setting.SettingsScreen

class SettingsSearchScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Remembered, so the typed query survives recomposition.
        val textFieldState = rememberTextFieldState()
        val listState = rememberLazyListState()
        Scaffold(
            topBar = {
                AppBar(title = stringResource(MR.strings.action_search_settings), navigateUp = { navigator.pop() })
                OutlinedTextField(
                    value = textFieldState.text.toString(),
                    onValueChange = textFieldState::setTextAndPlaceCursorAtEnd,
                    placeholder = { Text(stringResource(MR.strings.action_search_hint)) },
                    singleLine = true,
                )
            },
        ) { padding -> SettingsDataScreenLambda13(textFieldState, listState, navigator)(padding) }
    }
}

/** A setting that matched the search: its title, where it is, and the screen that holds it. */
data class SettingsSearchResult(val title: String, val breadcrumbs: String, val screen: SearchableSettings)

/** The settings titles that hold [query] (ignoring case), from every searchable screen. */
fun searchSettings(query: String, screens: List<Pair<SearchableSettings, List<Preference>>>, screenTitle: (SearchableSettings) -> String) =
    if (query.isBlank()) emptyList() else screens.flatMap { (screen, preferences) ->
        preferences.flatMap { p -> if (p is Preference.PreferenceGroup) p.preferenceItems.map { p.title to it } else listOf(null to p) }
            .filter { (_, item) -> item.title.contains(query.trim(), ignoreCase = true) }
            .map { (group, item) -> SettingsSearchResult(item.title, listOfNotNull(screenTitle(screen), group).joinToString(" > "), screen) }
    }

/**
 * Calls every destination's getPreferences inside this composition, so all their remember slots
 * and dialog states live here too. Each recomposition rebuilds the whole result list.
 */
@Composable
fun SearchResult(query: String, unused: Any?, listState: LazyListState, contentPadding: PaddingValues, onItemClick: Function1<*, *>) {
    // The order of the destination entries sets the order of the results.
    val screens = SettingsScreen.Destination.entries.map { it.screen }
    // Keyed by the same screens that go to searchSettings, so getValue below finds every title.
    val titles = screens.associateWith { stringResource(it.titleRes) }
    val results = searchSettings(query, screens.map { it to it.getPreferences() }) { titles.getValue(it) }
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider(LocalOnResultClick provides onItemClick as (SettingsSearchResult) -> Unit) {
        LazyColumn(contentPadding = contentPadding) {
            // The empty message needs a non-blank query. For example, "   " shows nothing, while
            // "xyz" with no match shows no_results_found.
            if (query.isNotBlank() && results.isEmpty()) item { Text(stringResource(MR.strings.no_results_found)) }
            // The results as the animated content's target; none shows nothing.
            item { `lambda$1200671412`.invoke(AnimatedContentScopeImpl, results.ifEmpty { null }, currentComposer, 0) }
        }
    }
}

/**
 * A no-op by default, so rows composed outside a provider ignore taps. Being static, a new value
 * recomposes the whole provided subtree instead of tracking single reads.
 */
private val LocalOnResultClick = staticCompositionLocalOf<(SettingsSearchResult) -> Unit> { {} }

/** Each matched setting: its title over where it is (its tag); tapping one opens its screen. */
@Composable
fun SearchResults(results: List<SettingsSearchResult>) {
    val onClick = LocalOnResultClick.current
    Column {
        // A plain Column, so every result is composed at once, in list order.
        results.forEach { result ->
            ListItem(
                modifier = Modifier.clickable { onClick(result) },
                headlineContent = { Text(result.title) },
                supportingContent = { `lambda$-1052628323`.invoke(result.breadcrumbs, currentComposer, 0) },
            )
        }
    }
}

@Composable
fun Tag(tag: String) = Text(tag)

/** Id 0 opens the backup creation (a segmented button's check change); id 1 opens a search result's screen. */
class SettingsDataScreenLambda29(val navigator: Navigator, val classId: Int) : (Any?) -> Unit {
    // Id 0 ignores arg; any other id expects a SettingsSearchResult, and the cast fails on
    // anything else.
    override fun invoke(arg: Any?) {
        when (classId) {
            0 -> navigator.push(CreateBackupScreen())
            else -> {
                // Set before the push, so the key is already in place when the pushed screen first
                // composes.
                SearchableSettings.highlightKey = (arg as SettingsSearchResult).title
                navigator.push(arg.screen)
            }
        }
    }
}

/*
 * Base class for settings screens that supply a title, their preferences and optional app bar
 * actions. Content passes all three, together with a navigation callback, to a shared screen
 * builder. stringSetPreferences builds the rows for a preference that stores a set of strings: one
 * removable row per entry and a field that adds new entries.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.common.preference.Preference as PreferenceData
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.util.NavigatorLambda5
import com.zendalio.reader.presentation.util.Screen
import dev.icerock.moko.resources.StringResource

/** A settings screen whose preferences the settings search looks through. */
abstract class SearchableSettings : Screen() {

    abstract val titleRes: StringResource

    @Composable
    abstract fun getPreferences(): List<Preference>

    @Composable
    open fun RowScope.AppBarAction() {}

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Adapts AppBarAction to an untyped three-argument function, whose first argument must be
        // the RowScope.
        val actions = { scope: Any?, _: Any?, _: Any? -> (scope as RowScope).AppBarAction() }
        // getPreferences is wrapped in a lambda so that it runs where the builder composes it, not
        // at this point.
        NavigatorLambda5(0, 0, 4, titleRes, SettingsDataScreenLambda12(navigator, 1), { _: Any?, _: Any? -> getPreferences() }, actions).invoke(currentComposer, 0)
    }

    /**
     * highlightKey is a single process-wide value shared by every subclass, not one value per
     * screen.
     */
    companion object {
        /** The title of the setting that the search opened its screen for. */
        var highlightKey: String? = null
    }
}

/** A string set's entries (tapping one removes it), or [emptyRes] when none, then a field adding one that [isValid] takes. */
@Composable
fun stringSetPreferences(pref: PreferenceData<Set<String>>, addRes: StringResource, emptyRes: StringResource, isValid: (String) -> Boolean): List<Preference> {
    val entries by remember(pref) { pref.changes() }.collectAsState(pref.get())
    val addTitle = stringResource(addRes)
    // The entries are sorted so their order stays stable. Tapping a row writes the set back
    // without that entry.
    val rows = entries.sorted().map { entry -> Preference.PreferenceItem.TextPreference(entry) { pref.set(entries - entry) } }
    // When the set is empty, a single non-clickable row shows emptyRes instead. The add row always
    // comes last.
    return rows.ifEmpty { listOf(Preference.PreferenceItem.TextPreference(stringResource(emptyRes))) } +
        Preference.PreferenceItem.CustomPreference(addTitle) {
            val text = remember { mutableStateOf("") }
            // The input is trimmed before it is checked and saved, so typing '  foo ' adds foo.
            // Adding an entry that is already present leaves the set unchanged.
            val entry = text.value.trim()
            Row {
                OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true)
                // The field is cleared after each add. The button is enabled only while isValid
                // accepts the trimmed text.
                TextButton(onClick = { pref.set(entries + entry); text.value = "" }, enabled = isValid(entry)) { Text(addTitle) }
            }
        }
}

/*
 * Draws the preferences of a settings screen in a lazy column. A group becomes its title row
 * followed by one row per item, and PreferenceItemRow draws each kind of item. Rows backed by a
 * stored value observe their preference's change flow, so a write through pref.set shows up on the
 * flow's next emission. The edit-text row keeps a local draft and writes it only when the user
 * confirms.
 */
package com.zendalio.reader.presentation.more.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference.PreferenceItem
import com.zendalio.reader.ui.main.MainActivityComposeLambda1

object PreferenceScreenKt {
    /** The rows of a settings screen: each group's title over its items. */
    fun PreferenceScreen(items: List<*>, modifier: Modifier, contentPadding: PaddingValues, composer: ComposerImpl, changed: Int) {
        LazyColumn(modifier = modifier, contentPadding = contentPadding) {
            // Elements that are neither a group nor an item produce no row, because the when has
            // no else branch.
            items.forEach { preference ->
                when (preference) {
                    is Preference.PreferenceGroup -> {
                        // The group title and each of its items are separate lazy items, so a long
                        // group is composed one row at a time.
                        item { Text(preference.title) }
                        preference.preferenceItems.forEach { item { PreferenceItemRow(it) } }
                    }
                    is PreferenceItem -> item { PreferenceItemRow(preference) }
                }
            }
        }
    }

    /**
     * Chooses the row shape from the item's subtype. A CustomPreference draws only its own
     * content, and a TextPreference is clickable only when it has an onClick.
     */
    private fun PreferenceItemRow(item: PreferenceItem) {
        when (item) {
            is PreferenceItem.SwitchPreference -> {
                // The flow is remembered per preference so that recomposition does not create it
                // again. get() supplies the value shown until the flow first emits.
                val checked by remember(item.pref) { item.pref.changes() }.collectAsState(item.pref.get())
                // Tapping anywhere on the row writes the negated value. The switch has no handler
                // of its own and only mirrors checked.
                ListItem(
                    modifier = Modifier.clickable { item.pref.set(!checked) },
                    headlineContent = { Text(item.title) },
                    supportingContent = item.subtitle?.let { { Text(it) } },
                    trailingContent = { Switch(checked, null) },
                )
            }
            is PreferenceItem.ListPreference -> {
                val value by remember(item.pref) { item.pref.changes() }.collectAsState(item.pref.get())
                // The keys and the labels both come from iterating the same map, so label i pairs
                // with keys[i]. For example, with entries a→A and b→B and a stored value of b, the
                // selected index is 1. A stored value that is not in the map gives -1.
                val keys = item.entries.keys.toList()
                MainActivityComposeLambda1(keys.indexOf(value), 1, item.title, item.entries.values.toTypedArray<Any?>(), { i: Int -> item.pref.set(keys[i]) })
                    .invoke(currentComposer, 0)
            }
            is PreferenceItem.EditTextPreference -> {
                val value by remember(item.pref) { item.pref.changes() }.collectAsState(item.pref.get())
                // A null value means no dialog is shown; a non-null value is the draft text being
                // edited.
                val editing = remember { mutableStateOf<String?>(null) }
                // Tapping the row starts the draft from the stored value. When the stored value is
                // empty, the row shows the subtitle instead.
                ListItem(
                    modifier = Modifier.clickable { editing.value = value },
                    headlineContent = { Text(item.title) },
                    supportingContent = { Text(value.ifEmpty { item.subtitle.orEmpty() }) },
                )
                // OK writes the draft, without trimming it, and closes the dialog. Dismissing or
                // pressing Cancel throws the draft away and leaves the stored value unchanged.
                editing.value?.let { text ->
                    AlertDialog(
                        onDismissRequest = { editing.value = null },
                        confirmButton = {
                            TextButton(onClick = { item.pref.set(text); editing.value = null }) { Text(stringResource(MR.strings.action_ok)) }
                        },
                        dismissButton = { TextButton(onClick = { editing.value = null }) { Text(stringResource(MR.strings.action_cancel)) } },
                        title = { Text(item.title) },
                        text = { OutlinedTextField(value = text, onValueChange = { editing.value = it }, singleLine = true) },
                    )
                }
            }
            is PreferenceItem.TextPreference -> ListItem(
                modifier = item.onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier,
                headlineContent = { Text(item.title) },
                supportingContent = item.subtitle?.let { { Text(it) } },
            )
            is PreferenceItem.CustomPreference -> item.content()
        }
    }
}

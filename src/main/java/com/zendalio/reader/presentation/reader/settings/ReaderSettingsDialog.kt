/*
 * Builds the reader's settings dialog and the tap-zone picker it uses. The dialog reads its
 * preferences from the screen model and shows three boolean switches. It passes the pager's
 * navigation mode and tap inversion, with setters that write them back, to a further composable. A
 * tap on a switch or an option writes the preference at once, and the collected state redraws the
 * dialog. Opening it hides the reader's menus once, and dismissing it shows them again before the
 * caller's dismiss runs.
 */
package com.zendalio.reader.presentation.reader.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.zendalio.reader.core.common.preference.Preference
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.core.util.PreferenceKt
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import com.zendalio.reader.ui.reader.setting.ReaderPreferences
import com.zendalio.reader.ui.reader.setting.ReaderSettingsScreenModel
import dev.icerock.moko.resources.StringResource

/**
 * Holds the settings dialog and its private switch row.
 */
object ReaderSettingsDialogKt {
    /** The reader's settings; the menus hide while it is open. */
    fun ReaderSettingsDialog(
        onDismissRequest: () -> Unit,
        onShowMenus: () -> Unit,
        onHideMenus: () -> Unit,
        screenModel: ReaderSettingsScreenModel,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // Keyed on Unit, the effect runs once when the dialog enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { onHideMenus() }
        val preferences = screenModel.preferences
        // Navigation mode is stored as an int. Tap inversion is stored as an enum name, which
        // valueOf below turns back into an entry and which throws if the stored name matches none.
        val navigationMode = PreferenceKt.collectAsState(preferences.navigationModePager(), composer, 0).value
        val invertMode = PreferenceKt.collectAsState(preferences.pagerNavInverted(), composer, 0).value
        // Dismissal restores the menus before notifying the caller, matching the hide in the
        // effect above.
        AlertDialog(
            onDismissRequest = {
                onShowMenus()
                onDismissRequest()
            },
            confirmButton = {},
            text = {
                Column {
                    SwitchItem(MR.strings.pref_show_page_number, preferences.showPageNumber(), composer)
                    SwitchItem(SYMR.strings.pref_zen_mode, preferences.zenMode(), composer)
                    SwitchItem(MR.strings.pref_crop_borders, preferences.cropBorders(), composer)
                    // Passes the current mode, the number 16, a setter that casts its argument to
                    // Int, the current inversion, and a setter that stores the chosen entry by its
                    // name.
                    MainActivityComposeLambda1(
                        navigationMode,
                        16,
                        { it: Any? -> preferences.navigationModePager().set(it as Int) },
                        ReaderPreferences.TappingInvertMode.valueOf(invertMode),
                        { it: Any? -> preferences.pagerNavInverted().set((it as ReaderPreferences.TappingInvertMode).name) },
                    ).invoke(composer, 0)
                }
            },
        )
    }

    /**
     * One boolean preference as a labeled switch; the row tap and the switch both write the
     * preference, the row by inverting the collected value.
     */
    private fun SwitchItem(label: StringResource, preference: Preference<Boolean>, composer: ComposerImpl) {
        val checked = PreferenceKt.collectAsState(preference, composer, 0).value
        Row(Modifier.clickable { preference.set(!checked) }) {
            Text(stringResource(label))
            Switch(checked, { preference.set(it) })
        }
    }
}

/**
 * Holds the tap-zone picker.
 */
object ReadingModePageKt {
    /** The tap zones of the pager: their layout and which way they are inverted. */
    fun TapZonesItems(
        selected: Int,
        onSelect: Function1<*, *>,
        invertMode: ReaderPreferences.TappingInvertMode,
        onSelectInvertMode: Function1<*, *>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // The callbacks arrive star-projected; the unchecked casts let them be called with an
        // index or an enum entry.
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Unit

        @Suppress("UNCHECKED_CAST")
        val selectInvert = onSelectInvertMode as (Any?) -> Unit
        Text(stringResource(MR.strings.pref_viewer_nav))
        Row {
            // A label's index is the mode number sent to select, so this order fixes the stored
            // values, from default 0 to disabled 4. The current one gets a "● " prefix, e.g.
            // selected 2 marks the edge label.
            listOf(MR.strings.label_default, MR.strings.l_nav, MR.strings.edge_nav, MR.strings.right_and_left_nav, MR.strings.disabled_nav)
                .forEachIndexed { i, label -> TextButton(onClick = { select(i) }) { Text((if (i == selected) "● " else "") + stringResource(label)) } }
        }
        Text(stringResource(MR.strings.pref_read_with_tapping_inverted))
        Row {
            // Entries are paired with the four labels by position; zip stops at the shorter list,
            // so any entry past the fourth gets no button.
            ReaderPreferences.TappingInvertMode.entries.zip(
                listOf(MR.strings.tapping_inverted_none, MR.strings.tapping_inverted_horizontal, MR.strings.tapping_inverted_vertical, MR.strings.tapping_inverted_both),
            ).forEach { (mode, label) ->
                TextButton(onClick = { selectInvert(mode) }) { Text((if (mode == invertMode) "● " else "") + stringResource(label)) }
            }
        }
    }
}

/*
 * Lists the app-lock settings and the incognito entry, with at most one dialog above them, picked
 * by an integer state. Locked days are stored as a bit mask in which bit n stands for the
 * DayOfWeek with ordinal n, so Monday is bit 0. lockedDaysSummary reads the mask for the row
 * summary, and SetLockedDaysDialog edits a local copy and hands it back on OK. The incognito row
 * opens the enabling or the disabling content, depending on the collected current state, and both
 * write the same preference and close. Days and incognito come from their preference flows, so
 * stored changes recompose the list.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.security.SecurityPreferences
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

object SettingsSecurityScreen : SearchableSettings() {

    override val titleRes = MR.strings.pref_category_security

    @Composable
    override fun getPreferences(): List<Preference> {
        val security = remember { Injekt.get<SecurityPreferences>() }
        val incognito = remember { Injekt.get<BasePreferences>().incognitoMode() }
        // Collected so the incognito row picks the dialog that matches the stored state.
        val incognitoOn by remember { incognito.changes() }.collectAsState(incognito.get())
        val days by remember { security.authenticatorDays().changes() }.collectAsState(security.authenticatorDays().get())
        // 0 means none, 1 locked days, 2 enable incognito and 3 disable incognito.
        val dialog = remember { mutableStateOf(0) }
        when (dialog.value) {
            // Id 14 gets the current mask; its callback stores the new mask and closes.
            1 -> MainActivityComposeLambda1(days, 14, this, { dialog.value = 0 }, { d: Int -> security.authenticatorDays().set(d); dialog.value = 0 })
                .invoke(currentComposer, 0)
            // confirmButton is empty because the content draws its own buttons; OK stores true
            // through onConfirm.
            2 -> AlertDialog(onDismissRequest = { dialog.value = 0 }, confirmButton = {}, text = {
                EnableIncognitoDialogContent({ dialog.value = 0 }) { on -> incognito.set(on); dialog.value = 0 }
            })
            // Both closing callbacks only reset the state, so the preference is written only on
            // OK.
            3 -> AlertDialog(onDismissRequest = { dialog.value = 0 }, confirmButton = {}, text = {
                DisableIncognitoDialogContent({ on -> incognito.set(on); dialog.value = 0 }, { dialog.value = 0 }, { dialog.value = 0 })
            })
        }
        return listOf(
            Preference.PreferenceItem.SwitchPreference(security.useAuthenticator(), stringResource(MR.strings.lock_with_biometrics)),
            Preference.PreferenceItem.ListPreference(
                security.lockAppAfter(), stringResource(MR.strings.lock_when_idle),
                mapOf("0" to stringResource(MR.strings.lock_always), "1" to "1 min", "5" to "5 min", "-1" to stringResource(MR.strings.lock_never)),
            ),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_security), lockedDaysSummary(days)) { dialog.value = 1 },
            Preference.PreferenceItem.TextPreference(stringResource(SYMR.strings.biometric_lock_times), onClick = SettingsDataScreenLambda12(LocalNavigator.currentOrThrow, 12)),
            Preference.PreferenceItem.SwitchPreference(security.secureScreen(), stringResource(MR.strings.secure_screen), stringResource(MR.strings.secure_screen_summary)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_incognito_mode), stringResource(MR.strings.pref_incognito_mode_summary)) {
                // If incognito is on, this opens 3 to offer turning it off; if it is off, this
                // opens 2 to offer turning it on.
                dialog.value = if (incognitoOn) 3 else 2
            },
        )
    }

    /**
     * Keeps the days whose bit is set and joins their short names with ", ". For example, 5 (bits
     * 0 and 2) gives "Mon, Wed" in an English locale. 0 gives an empty string, and bits above 6
     * are ignored.
     */
    private fun lockedDaysSummary(days: Int) =
        DayOfWeek.entries.filter { days and (1 shl it.ordinal) != 0 }.joinToString { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }

    /** The weekdays on which the lock applies, as checkboxes; OK hands on the days as bits. */
    fun SetLockedDaysDialog(onDismissRequest: Function0<*>, days: Int, onValueChange: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        // Keyed on days, so a new incoming mask resets the selection, while toggles survive other
        // recompositions.
        val selected = remember(days) { mutableStateOf(days) }
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { TextButton(onClick = { (onValueChange as (Int) -> Unit)(selected.value) }) { Text(stringResource(MR.strings.action_ok)) } },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 14), composer, 0) },
            text = {
                Column {
                    DayOfWeek.entries.forEach { day ->
                        val bit = 1 shl day.ordinal
                        Row {
                            // xor flips one day; for example, 5 xor 2 = 7 adds Tuesday, and 7 xor
                            // 2 = 5 removes it.
                            Checkbox(selected.value and bit != 0, { selected.value = selected.value xor bit })
                            // Full weekday name in the default locale, while the row summary uses
                            // the short one.
                            Text(day.getDisplayName(TextStyle.FULL, Locale.getDefault()))
                        }
                    }
                }
            },
        )
    }
}

/** Asks before incognito mode is turned on: [onConfirm] gets true. */
@Composable
fun EnableIncognitoDialogContent(onDismissRequest: () -> Unit, onConfirm: (Boolean) -> Unit) {
    // Drawn as dialog content with its own buttons: OK passes true, and the dismiss action goes
    // through SettingsEhScreenLambda26.
    Column {
        Text(stringResource(MR.strings.pref_incognito_mode_summary))
        TextButton(onClick = { onConfirm(true) }) { Text(stringResource(MR.strings.action_ok)) }
        invokeComposable(SettingsEhScreenLambda26(onDismissRequest, 13), currentComposer, 0)
    }
}

/** Asks before incognito mode is turned off: [onConfirm] gets false. */
@Composable
fun DisableIncognitoDialogContent(onConfirm: (Boolean) -> Unit, onDismissRequest: () -> Unit, onCancel: () -> Unit) {
    Column {
        Text(stringResource(MR.strings.pref_incognito_mode))
        TextButton(onClick = { onConfirm(false) }) { Text(stringResource(MR.strings.action_ok)) }
        // Cancel runs onCancel, which getPreferences points at closing the dialog.
        TextButton(onClick = onCancel) { Text(stringResource(MR.strings.action_cancel)) }
    }
}

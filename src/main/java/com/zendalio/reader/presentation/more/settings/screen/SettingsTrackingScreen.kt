/*
 * Lets the user reach the tracking guide and sign in to or out of each tracker. A guide row opens
 * a link through SettingsDataScreenLambda10, and TrackerManager supplies one row per tracker,
 * labelled login or logout by its current state. Tapping a tracker row stores that tracker as the
 * dialog state. TrackerDialog composes for it until dismissed, which sets the state back to null.
 * The dialog logs out at once when the tracker is logged in; otherwise it launches a login with
 * the typed user name and password in a coroutine and reports the outcome with a toast.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import com.zendalio.reader.data.track.Tracker
import com.zendalio.reader.data.track.TrackerManager
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

object SettingsTrackingScreen : SearchableSettings() {

    override val titleRes = MR.strings.pref_category_tracking

    @Composable
    override fun getPreferences(): List<Preference> {
        val uriHandler = LocalUriHandler.current
        // Null means no dialog; a tracker means its login or logout dialog is open.
        val dialog = remember { mutableStateOf<Tracker?>(null) }
        // Composed before the list is returned, so the dialog shares this composition.
        dialog.value?.let { TrackerDialog(it) { dialog.value = null } }
        return listOf(
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.tracking_guide), stringResource(MR.strings.tracking_info)) {
                SettingsDataScreenLambda10(uriHandler, 2)()
            },
        ) + Injekt.get<TrackerManager>().trackers.map { tracker ->
            Preference.PreferenceItem.TextPreference(tracker.name, stringResource(if (tracker.isLoggedIn) MR.strings.logout else MR.strings.login)) {
                dialog.value = tracker
            }
        }
    }

    /** Logs in to [tracker] with a user name and password, or out of it when logged in. */
    @Composable
    private fun TrackerDialog(tracker: Tracker, onDismiss: () -> Unit) {
        val context = LocalContext.current
        // Tied to this dialog's composition, so a pending login is cancelled when the dialog
        // leaves it.
        val scope = rememberCoroutineScope()
        // Both fields start empty each time the dialog opens, since they are remembered within it.
        val username = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        // Read once per composition. It chooses the title, whether the fields show, and the
        // button's action and label.
        val loggedIn = tracker.isLoggedIn
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(if (loggedIn) tracker.name else stringResource(MR.strings.login_title, tracker.name)) },
            text = {
                if (!loggedIn) {
                    Column {
                        OutlinedTextField(username.value, { username.value = it }, label = { Text(stringResource(MR.strings.username)) }, singleLine = true)
                        OutlinedTextField(password.value, { password.value = it }, label = { Text(stringResource(MR.strings.password)) }, singleLine = true)
                    }
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(MR.strings.action_cancel)) } },
            confirmButton = {
                TextButton(
                    onClick = {
                        if (loggedIn) {
                            // Logout runs synchronously, and then the toast shows and the dialog
                            // closes.
                            tracker.logout()
                            context.toast(context.contextStringResource(MR.strings.logout_success))
                            onDismiss()
                        } else {
                            scope.launch {
                                runCatching { tracker.login(username.value, password.value) }
                                    .onSuccess {
                                        context.toast(context.contextStringResource(MR.strings.login_success))
                                        onDismiss()
                                    }
                                    .onFailure { context.toast(it.message) }
                            }
                        }
                    },
                ) { Text(stringResource(if (loggedIn) MR.strings.logout else MR.strings.login)) }
            },
        )
    }
}

/** A filled button with the help label. */
@Composable
fun FilledButton(onClick: () -> Unit, modifier: Modifier) {
    // The label is label_help, and modifier is passed through unchanged.
    TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(MR.strings.label_help)) }
}

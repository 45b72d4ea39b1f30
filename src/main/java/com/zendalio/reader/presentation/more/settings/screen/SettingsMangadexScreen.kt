/*
 * Offers the MangaDex account settings: a row that opens the follows-sync dialog, and a logout row
 * whose summary is the stored user name. An integer state picks which dialog, if any, composes
 * above the list, and both get the same close callback. The logout callback clears the user name
 * and auth token, shows a toast and closes; the sync callback stores the checkbox choice. The user
 * name is collected from its preference flow, so clearing it updates the logout row.
 */
package com.zendalio.reader.presentation.more.settings.screen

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
import androidx.compose.ui.platform.LocalContext
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import com.zendalio.reader.exh.pref.DelegateSourcePreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import com.zendalio.reader.util.system.toast
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

object SettingsMangadexScreen : SearchableSettings() {

    override val titleRes = SYMR.strings.pref_category_mangadex

    @Composable
    override fun getPreferences(): List<Preference> {
        // Captured during composition so the logout callback can show a toast later, outside it.
        val context = LocalContext.current
        val prefs = remember { Injekt.get<DelegateSourcePreferences>() }
        // The flow is remembered so it is not recreated on each recomposition. The current value
        // is the initial one, so the first frame already shows the stored name.
        val username by remember { prefs.mangaDexUsername().changes() }.collectAsState(prefs.mangaDexUsername().get())
        // 0 means no dialog, 1 means logout and 2 means follows sync.
        val dialog = remember { mutableStateOf(0) }
        val close = { dialog.value = 0 }
        when (dialog.value) {
            // Id 12. Clearing the user name also reaches username through the flow, which empties
            // the logout row's summary.
            1 -> MainActivityComposeLambda1(0, 12, this, close, {
                prefs.mangaDexUsername().set("")
                prefs.mangaDexAuthToken().set("")
                context.toast(context.contextStringResource(MR.strings.logout_success))
                close()
            }).invoke(currentComposer, 0)
            // Id 13; the chosen value is stored before the dialog closes.
            2 -> MainActivityComposeLambda1(0, 13, this, close, { follows: Boolean -> prefs.mangaDexSyncFollows().set(follows); close() })
                .invoke(currentComposer, 0)
        }
        return listOf(
            Preference.PreferenceItem.TextPreference(stringResource(SYMR.strings.mangadex_sync_follows_to_library),
                stringResource(SYMR.strings.mangadex_sync_follows_to_library_summary)) { dialog.value = 2 },
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.logout), username.ifEmpty { null }) {
                // With no stored user name the tap does nothing; for example, "" keeps dialog at
                // 0.
                if (username.isNotEmpty()) dialog.value = 1
            },
        )
    }

    /** Asks before the MangaDex account is signed out. */
    fun LogoutDialog(onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: ComposerImpl, changed: Int) {
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { invokeComposable(SettingsEhScreenLambda26({ onConfirm() }, 10), composer, 0) },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 11), composer, 0) },
            title = { Text(stringResource(MR.strings.logout_title)) },
        )
    }

    /** Whether the library sync takes the follows from MangaDex; OK hands the choice to [onConfirm]. */
    @Suppress("UNCHECKED_CAST")
    fun SyncMangaDexDialog(onDismissRequest: Function0<*>, onConfirm: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        // Seeded once from the stored choice; later changes to the preference do not reach this
        // state while it stays remembered.
        val follows = remember { mutableStateOf(Injekt.get<DelegateSourcePreferences>().mangaDexSyncFollows().get()) }
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { TextButton({ (onConfirm as (Boolean) -> Unit)(follows.value) }) { Text(stringResource(MR.strings.action_ok)) } },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 12), composer, 0) },
            title = { Text(stringResource(SYMR.strings.mangadex_sync_follows_to_library)) },
            text = {
                Row {
                    // Toggling changes only the local state, so nothing is stored until OK.
                    Checkbox(follows.value, { follows.value = it })
                    Text(stringResource(SYMR.strings.mangadex_follows))
                }
            },
        )
    }
}

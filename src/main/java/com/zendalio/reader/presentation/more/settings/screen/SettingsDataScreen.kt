/*
 * Builds the data and storage settings: a backup group, storage usage, help links, a data group
 * with history clearing and maintenance screens, and a library sync group. Clearing history works
 * through a remembered flag. The row sets the flag, the composition then shows a confirmation
 * dialog, and confirming deletes all history on the IO dispatcher before showing a toast. A file
 * picked through the content launcher goes to restoreBackup. saveFileLauncher writes a backup with
 * the given options and reports its progress in a status state. Both functions run the blocking
 * work on IO and turn any exception into a message.
 */
package com.zendalio.reader.presentation.more.settings.screen

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.core.common.i18n.stringResource as contextStringResource
import com.zendalio.reader.data.backup.create.BackupCreator
import com.zendalio.reader.data.backup.create.BackupOptions
import com.zendalio.reader.data.backup.restore.BackupRestorer
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import com.zendalio.reader.util.system.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

object SettingsDataScreen : SearchableSettings() {

    override val titleRes = MR.strings.label_data_storage

    @Composable
    override fun getPreferences(): List<Preference> {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val uriHandler = LocalUriHandler.current
        // The flag is remembered so the dialog stays open across recompositions until a button or
        // a dismissal clears it.
        val showPurgeDialog = remember { mutableStateOf(false) }
        // GetContent returns null when the user cancels picking, and in that case nothing is
        // restored.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) scope.launch { restoreBackup(context, uri) }
        }
        // The dialog is composed from inside getPreferences on each composition while the flag is
        // true. Its first callback dismisses the dialog and its second deletes the history.
        if (showPurgeDialog.value) {
            MainActivityComposeLambda1(0, 8, this, { showPurgeDialog.value = false }, {
                // The flag is cleared before the deletion starts, so the dialog closes at once
                // instead of staying up while the history is removed.
                showPurgeDialog.value = false
                scope.launch {
                    // The deletion runs on IO. The toast runs back on the scope's dispatcher once
                    // the deletion has returned.
                    withContext(Dispatchers.IO) { Injekt.get<HistoryRepository>().deleteAllHistory() }
                    context.toast(context.contextStringResource(MR.strings.clear_history_completed))
                }
            }).invoke(currentComposer, 0)
        }
        return listOf(
            Preference.PreferenceGroup(
                stringResource(MR.strings.label_backup),
                listOf(
                    Preference.PreferenceItem.CustomPreference(stringResource(MR.strings.pref_create_backup)) {
                        // This is called on every composition of the row's content, with the
                        // navigator, the context and the restore launcher.
                        SettingsDataScreenLambda13(navigator, context, launcher, 0)(Unit)
                    },
                    Preference.PreferenceItem.CustomPreference(stringResource(MR.strings.pref_restore_backup)) {},
                ),
            ),
            Preference.PreferenceItem.CustomPreference(stringResource(MR.strings.pref_storage_usage)) {
                // Invokes the stored storage-usage content with StorageColumn as its ColumnScope
                // receiver.
                invokeComposable(`ComposableSingletons$SettingsDataScreenKt`.`lambda$2007163580`, StorageColumn, currentComposer, 0)
            },
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.label_help)) { SettingsDataScreenLambda10(uriHandler, 0)() },
            Preference.PreferenceGroup(
                stringResource(MR.strings.label_data),
                listOf(
                    Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_clear_history)) { showPurgeDialog.value = true },
                    Preference.PreferenceItem.TextPreference(stringResource(MR.strings.about_dont_kill_my_app)) { SettingsDataScreenLambda10(uriHandler, 1)() },
                    Preference.PreferenceItem.TextPreference(stringResource(MR.strings.tracking_guide)) { SettingsDataScreenLambda10(uriHandler, 2)() },
                    Preference.PreferenceItem.TextPreference(stringResource(MR.strings.failed_updates_migration_title),
                        stringResource(MR.strings.failed_updates_migration_summary), SettingsDataScreenLambda12(navigator, 14)),
                    Preference.PreferenceItem.TextPreference("Source Health", onClick = SettingsDataScreenLambda12(navigator, 15)),
                ),
            ),
            Preference.PreferenceGroup(
                stringResource(SYMR.strings.sync_library),
                listOf(
                    Preference.PreferenceItem.TextPreference(stringResource(SYMR.strings.sync_library), onClick = SettingsDataScreenLambda12(navigator, 0)),
                    Preference.PreferenceItem.TextPreference(stringResource(SYMR.strings.label_triggers), onClick = SettingsDataScreenLambda12(navigator, 7)),
                ),
            ),
        )
    }

    /** Asks before the history is deleted. */
    fun PurgeConfirmationDialog(onDismissRequest: Function0<*>, onDelete: Function0<*>, composer: ComposerImpl, changed: Int) {
        // Each callback is wrapped in a lambda before use. The confirm and dismiss buttons come
        // from SettingsEhScreenLambda26, built with 3 and 4.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { invokeComposable(SettingsEhScreenLambda26({ onDelete() }, 3), composer, 0) },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 4), composer, 0) },
            text = { Text(stringResource(MR.strings.clear_history_confirmation)) },
        )
    }

    /**
     * An object that serves only as the receiver scope for the storage content above.
     */
    private object StorageColumn : ColumnScope

    private suspend fun restoreBackup(context: Context, uri: Uri) {
        // The first toast appears before any work begins, so the user sees that the restore has
        // started.
        context.toast(context.contextStringResource(MR.strings.restoring_backup))
        try {
            // The restore runs on IO; reaching the next line means it returned without throwing.
            withContext(Dispatchers.IO) { BackupRestorer(context).restore(uri) }
            context.toast(context.contextStringResource(MR.strings.restore_completed))
        } catch (e: Exception) {
            context.toast(e.message)
        }
    }
}

/** Writes a backup with the options in [options] to [uri], telling how it went in [status]. */
@Suppress("UNCHECKED_CAST")
suspend fun saveFileLauncher(context: Context, uri: Uri, options: MutableState<*>, status: MutableState<*>, scope: CoroutineScope) {
    // status must hold a String?. The cast is unchecked, so the first write happens without any
    // type check.
    val message = status as MutableState<String?>
    // This is set before the backup starts so that the status text shows progress while the file
    // is written.
    message.value = context.contextStringResource(MR.strings.creating_backup)
    // The try is an expression whose value becomes the status. It is either the success text or
    // the error text joined to the exception message; for example, a message of disk full gives
    // the error text + ": disk full".
    message.value = try {
        // options.value is cast to BackupOptions inside the try, so a wrong type ends up as the
        // error status rather than escaping as an exception.
        withContext(Dispatchers.IO) { BackupCreator(context).backup(uri, options.value as BackupOptions) }
        context.contextStringResource(MR.strings.backup_created)
    } catch (e: Exception) {
        context.contextStringResource(MR.strings.creating_backup_error) + ": " + e.message
    }
    // The final status is also shown as a toast.
    context.toast(message.value)
}

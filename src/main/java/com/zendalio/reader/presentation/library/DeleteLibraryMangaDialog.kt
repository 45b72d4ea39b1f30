/*
 * Renders a confirm dialog with two checkboxes kept in remembered state, one to remove the entries
 * from the library and one to delete their downloads. OK closes the dialog and then passes both
 * flags to onConfirm as (removeFromLibrary, deleteDownloads); cancel and outside taps only close
 * it.
 */
package com.zendalio.reader.presentation.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * Asks what to do with the selected entries: remove them from the library, delete their
 * downloads, or both; [onConfirm] gets the two choices.
 */
fun DeleteLibraryMangaDialog(visible: Boolean, onDismissRequest: kotlin.jvm.functions.Function0<*>, onConfirm: kotlin.jvm.functions.Function2<*, *, *>, composer: ComposerImpl, changed: Int) {
    // When hidden it draws nothing and sets up no state.
    if (!visible) return
    // Removal starts on and download deletion starts off.
    val removeFromLibrary = remember { mutableStateOf(true) }
    val deleteDownloads = remember { mutableStateOf(false) }
    // OK is enabled only when at least one flag is on, so onConfirm never receives (false, false);
    // onConfirm must accept two Booleans, or the unchecked cast fails when it is called.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = { Text(stringResource(MR.strings.action_remove)) },
        text = {
            Column {
                // The whole row flips its flag; the checkbox has no handler of its own.
                Row(Modifier.clickable { removeFromLibrary.value = !removeFromLibrary.value }) {
                    Checkbox(removeFromLibrary.value, null)
                    Text(stringResource(MR.strings.in_library))
                }
                Row(Modifier.clickable { deleteDownloads.value = !deleteDownloads.value }) {
                    Checkbox(deleteDownloads.value, null)
                    Text(stringResource(MR.strings.delete_downloaded))
                }
            }
        },
        dismissButton = { TextButton(onClick = { onDismissRequest() }) { Text(stringResource(MR.strings.action_cancel)) } },
        confirmButton = {
            TextButton(
                onClick = {
                    onDismissRequest()
                    @Suppress("UNCHECKED_CAST")
                    (onConfirm as (Boolean, Boolean) -> Unit)(removeFromLibrary.value, deleteDownloads.value)
                },
                enabled = removeFromLibrary.value || deleteDownloads.value,
            ) { Text(stringResource(MR.strings.action_ok)) }
        },
    )
}

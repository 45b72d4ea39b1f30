/*
 * Lets the user tick which parts go into a backup, then asks the system for a new file to create.
 * The options live in remembered state, and each checkbox replaces them with a copy that changes
 * one flag. The result callback is built from the scope, the context and the same options and
 * status holders. Status text appears under the button whenever it is set.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.data.backup.create.BackupOptions
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Picks what a backup holds, then the file it is written to. */
class CreateBackupScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The options start from the BackupOptions() defaults and survive recomposition.
        val options = remember { mutableStateOf(BackupOptions()) }
        val status = remember { mutableStateOf<String?>(null) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream"),
            SettingsDataScreenLambda0(scope, context, options, status))
        Scaffold(topBar = { AppBar(title = stringResource(MR.strings.pref_create_backup), navigateUp = { navigator.pop() }) }) {
            Column {
                // o is the snapshot read by this composition. Each checkbox copies from it, so a
                // single change produces a new BackupOptions with every other flag kept.
                val o = options.value
                // The order of this list fixes the index used below: 0 is categories, 1 is
                // chapters, 2 is history and 3 is app settings.
                listOf(
                    MR.strings.categories to o.categories, MR.strings.chapters to o.chapters,
                    MR.strings.history to o.history, MR.strings.app_settings to o.appSettings,
                ).forEachIndexed { i, (label, checked) ->
                    Row {
                        // The else branch covers index 3, the last entry in the list.
                        Checkbox(checked, { v ->
                            options.value = when (i) {
                                0 -> o.copy(categories = v)
                                1 -> o.copy(chapters = v)
                                2 -> o.copy(history = v)
                                else -> o.copy(appSettings = v)
                            }
                        })
                        Text(stringResource(label))
                    }
                }
                // Suggests a file name of the form zendalio_yyyy-MM-dd_HH-mm.backup, taken from
                // the current time. Locale.ENGLISH keeps the date digits independent of the device
                // locale. Two backups made within the same minute get the same suggested name.
                Button(onClick = {
                    launcher.launch("zendalio_" + SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.ENGLISH).format(Date()) + ".backup")
                }) { Text(stringResource(MR.strings.action_create)) }
                // The status text is shown only when it is non-null.
                status.value?.let { Text(it) }
            }
        }
    }
}

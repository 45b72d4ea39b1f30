/*
 * Shows the extension repositories from ExtensionReposScreenModel as a list with a count, a
 * refresh action and an add action, and overlays whichever dialog the model's state names. The
 * model owns all state. The screen only calls the model's show, refresh, create, delete, replace
 * and dismiss methods, then redraws from the collected state. The delete and replace confirm
 * buttons call only deleteRepo or replaceRepo, so closing those dialogs is left to the model.
 * CreateRepoDialog keeps its own text state and passes the typed URL to createRepo on confirm.
 */
package com.zendalio.reader.presentation.more.settings.screen.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import cafe.adriel.voyager.core.model.rememberScreenModel
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.pluralStringResource
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.browse.extension.repo.ExtensionReposScreenModel
import com.zendalio.reader.ui.home.`HomeScreen$$ExternalSyntheticLambda15`

/**
 * The extension repositories: add, refresh, replace on a key conflict, delete. A given [url] opens
 * the add dialog with it.
 */
class ExtensionReposScreen(private val url: String? = null) : Screen() {

    @Composable
    override fun Content() {
        // rememberScreenModel keeps one model for this screen across recompositions.
        val model = rememberScreenModel { ExtensionReposScreenModel() }
        val state by model.state.collectAsState()
        // Keyed on url, this opens the create dialog once when the screen first appears with a
        // URL, not on every recomposition; a null url opens nothing.
        LaunchedEffect(url) { if (url != null) model.showDialog(ExtensionReposScreenModel.Dialog.Create) }

        Column {
            TopAppBar(
                title = { Text(stringResource(MR.strings.label_extension_repos)) },
                actions = {
                    IconButton(onClick = { model.refreshRepos() }) { Text(stringResource(MR.strings.action_webview_refresh)) }
                    IconButton(onClick = { model.showDialog(ExtensionReposScreenModel.Dialog.Create) }) {
                        Icon(Icons.Outlined.Add, stringResource(MR.strings.action_add_repo))
                    }
                },
            )
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 gives the singular form.
            Text(pluralStringResource(MR.plurals.num_repos, state.repos.size, state.repos.size))
            // The empty message waits until loading has finished, so an empty list shown during
            // loading gets no message.
            if (!state.isLoading && state.repos.isEmpty()) Text(stringResource(MR.strings.information_empty_repos))
            LazyColumn {
                // Rows are keyed by baseUrl, which has to be unique within the list for
                // LazyColumn.
                items(state.repos, key = { it.baseUrl }) { repo ->
                    ListItem(
                        headlineContent = { Text(repo.name) },
                        supportingContent = { Text(repo.baseUrl) },
                        trailingContent = {
                            IconButton(onClick = { model.showDialog(ExtensionReposScreenModel.Dialog.Delete(repo.baseUrl)) }) {
                                Icon(Icons.Outlined.Delete, stringResource(MR.strings.action_delete_repo))
                            }
                        },
                    )
                }
            }
        }

        when (val dialog = state.dialog) {
            null -> {}
            // The create dialog is prefilled with the screen's url, or an empty string when there
            // is none. Any error in state marks the field.
            ExtensionReposScreenModel.Dialog.Create -> CreateRepoDialog(
                initialUrl = url.orEmpty(),
                isError = state.error != null,
                onCreate = model::createRepo,
                onDismiss = model::dismissDialog,
            )
            is ExtensionReposScreenModel.Dialog.Delete -> AlertDialog(
                onDismissRequest = model::dismissDialog,
                title = { Text(stringResource(MR.strings.action_delete_repo)) },
                text = { Text(stringResource(MR.strings.delete_repo_confirmation, dialog.repo)) },
                dismissButton = { TextButton(onClick = model::dismissDialog) { Text(stringResource(MR.strings.action_cancel)) } },
                confirmButton = { TextButton(onClick = { model.deleteRepo(dialog.repo) }) { Text(stringResource(MR.strings.action_delete)) } },
            )
            is ExtensionReposScreenModel.Dialog.Conflict -> AlertDialog(
                onDismissRequest = model::dismissDialog,
                title = { Text(stringResource(MR.strings.action_replace_repo_title)) },
                text = { Text(stringResource(MR.strings.action_replace_repo_message, dialog.newRepo.name, dialog.oldRepo.name)) },
                dismissButton = { TextButton(onClick = model::dismissDialog) { Text(stringResource(MR.strings.action_cancel)) } },
                confirmButton = { TextButton(onClick = { model.replaceRepo(dialog.newRepo) }) { Text(stringResource(MR.strings.action_replace_repo)) } },
            )
        }
    }
}

/** Asks for a repository's index URL; an empty field can't be confirmed. */
@Composable
private fun CreateRepoDialog(initialUrl: String, isError: Boolean, onCreate: (String) -> Unit, onDismiss: () -> Unit) {
    // remember keeps the focus requester and the typed text across recompositions. The text takes
    // initialUrl only on first composition, so a later change to initialUrl does not reach the
    // field.
    val focusRequester = remember { FocusRequester() }
    val inputText = remember { mutableStateOf(initialUrl) }
    // The composer is captured here so that it can be passed to the
    // HomeScreen$$ExternalSyntheticLambda15 objects invoked in the text and confirm slots.
    val composer = currentComposer
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(MR.strings.action_add_repo)) },
        text = { `HomeScreen$$ExternalSyntheticLambda15`(focusRequester, isError, inputText).invoke(composer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(MR.strings.action_cancel)) } },
        confirmButton = {
            val enabled = inputText.value.isNotEmpty()
            TextButton(onClick = { onCreate(inputText.value) }, enabled = enabled) {
                `HomeScreen$$ExternalSyntheticLambda15`(MR.strings.action_add, inputText, enabled, 4).invoke(composer, 0)
            }
        },
    )
}

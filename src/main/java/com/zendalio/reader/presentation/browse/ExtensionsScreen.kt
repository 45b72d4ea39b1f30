/*
 * Lists extensions in three groups from the given state, with a header for each group that has
 * entries. The only state held here is which untrusted extension is being asked about. Tapping one
 * sets it and shows the trust dialog; confirming calls onTrust, and every way out clears it.
 * Installed entries call onClickItem; available ones do nothing on tap.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.browse.extension.ExtensionsScreenModel
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton
import androidx.compose.runtime.currentComposer

/**
 * The untrusted, installed and available extensions; a tap on an untrusted one asks whether to trust
 * it, a tap on an installed one opens its details.
 */
@Composable
fun ExtensionsScreen(
    state: ExtensionsScreenModel.State,
    onClickItem: (Extension.Installed) -> Unit,
    onTrust: (Extension.Untrusted) -> Unit,
) {
    // remember keeps the asked extension across recompositions; null means no dialog.
    val asked = remember { mutableStateOf<Extension.Untrusted?>(null) }
    asked.value?.let { extension ->
        val dismiss = { asked.value = null }
        // Branch 8 runs onTrust and then closes; branch 9 and taps outside only close, without
        // trusting.
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(stringResource(MR.strings.untrusted_extension)) },
            text = { Text(stringResource(MR.strings.untrusted_extension_message)) },
            confirmButton = { AppBarButton({ onTrust(extension); dismiss() }, 8, 0).invoke(currentComposer, 0) },
            dismissButton = { AppBarButton(dismiss, 9, 0).invoke(currentComposer, 0) },
        )
    }
    when {
        // Loading wins over everything, even when the lists already hold entries.
        state.isLoading -> CircularProgressIndicator()
        // The empty text shows only when all three groups are empty.
        state.untrusted.isEmpty() && state.installed.isEmpty() && state.available.isEmpty() ->
            Text(stringResource(MR.strings.no_results_found))
        else -> LazyColumn {
            if (state.untrusted.isNotEmpty()) item(key = "untrusted") { Text(stringResource(MR.strings.ext_untrusted)) }
            // Keys carry a group prefix, so the same package in two groups cannot clash, nor with
            // a header key.
            items(state.untrusted, key = { "untrusted-" + it.pkgName }) { extension ->
                ExtensionItem(extension, Modifier.clickable { asked.value = extension })
            }
            if (state.installed.isNotEmpty()) item(key = "installed") { Text(stringResource(MR.strings.ext_installed)) }
            items(state.installed, key = { "installed-" + it.pkgName }) { extension ->
                ExtensionItem(extension, Modifier.clickable { onClickItem(extension) })
            }
            if (state.available.isNotEmpty()) item(key = "available") { Text(stringResource(MR.strings.migrationConfigScreen_availableHeader)) }
            // Available rows get the default Modifier, so they take no taps.
            items(state.available, key = { "available-" + it.pkgName }) { extension -> ExtensionItem(extension) }
        }
    }
}

@Composable
private fun ExtensionItem(extension: Extension, modifier: Modifier = Modifier) {
    // The supporting line joins the language name and version with " • ", dropping the language
    // when it is null. The NSFW tag follows as its own text.
    ListItem(
        modifier = modifier,
        headlineContent = { Text(extension.name) },
        supportingContent = {
            Text(listOfNotNull(extension.lang?.let { languageName(it) }, extension.versionName).joinToString(" • "))
            if (extension.isNsfw) Text(stringResource(MR.strings.ext_nsfw_short))
        },
    )
}

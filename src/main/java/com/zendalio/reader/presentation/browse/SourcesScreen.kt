/*
 * Renders the browse list from the screen model's state: a spinner while loading, a no-results
 * text when empty, otherwise a lazy column of groups, each a header row followed by its source
 * rows. Rows report taps and long presses through the caller's callbacks, and SourceOptionsDialog
 * offers pin, unpin and disable for one source.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.CatalogueSource
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.NavigatorLambda4
import com.zendalio.reader.ui.browse.source.SourcesScreenModel

/**
 * The enabled sources by language, pinned ones first; a tap browses a source, a long press opens
 * its popup.
 */
@Composable
fun SourcesScreen(
    state: SourcesScreenModel.State,
    onClickItem: (Source, latest: Boolean) -> Unit,
    onLongClickItem: (CatalogueSource) -> Unit,
) {
    // Loading is checked first, so an empty list that is still loading shows the spinner.
    when {
        state.isLoading -> CircularProgressIndicator()
        state.sources.isEmpty() -> Text(stringResource(MR.strings.no_results_found))
        else -> LazyColumn {
            // groupBy keeps first-seen key order, and each source joins exactly one group:
            // last-used beats pinned, which beats language, so a pinned source that was used last
            // shows only under the last-used header.
            state.sources.groupBy { if (it.isUsedLast) null else if (it.isPinned) PINNED else it.lang }.forEach { (group, sources) ->
                item(key = group ?: LAST_USED) {
                    // The null group gets the last-used header, and any other group gets its
                    // language name.
                    when (group) {
                        PINNED -> Text(stringResource(MR.strings.pinned_sources))
                        else -> SourceHeader(group.orEmpty(), lastUsed = group == null)
                    }
                }
                // Keys must be unique in the whole column: id 42 gives "last_used42" in the
                // last-used group and "42" elsewhere.
                items(sources, key = { (if (it.isUsedLast) LAST_USED else "") + it.id }) { source ->
                    SourceItem(source, onClickItem, onLongClickItem)
                }
            }
        }
    }
}

@Composable
private fun SourceItem(source: Source, onClickItem: (Source, Boolean) -> Unit, onLongClickItem: (CatalogueSource) -> Unit) {
    // A tap asks for normal browsing (false); a long press first looks the source up by id in
    // SourceManager.
    ListItem(
        modifier = Modifier.combinedClickable(onLongClick = { AppLambda0(17, onLongClickItem, Injekt.get<SourceManager>().get(source.id)).invoke() }, onClick = { onClickItem(source, false) }),
        leadingContent = { Row { NavigatorLambda4(source, 5).invoke(this, source, currentComposer, 0) } },
        headlineContent = { Text(source.name) },
        supportingContent = { Text(languageName(source.lang)) },
        trailingContent = {
            if (source.isPinned) Icon(Icons.Outlined.PushPin, contentDescription = null)
            if (source.supportsLatest) {
                // Shown only when the source supports latest; it passes true to the same callback.
                TextButton(onClick = { onClickItem(source, true) }) { Text(stringResource(MR.strings.latest)) }
            }
        },
    )
}

/** The source popup: pin or unpin the source, or disable it. */
@Composable
fun SourceOptionsDialog(source: Source, onClickPin: () -> Unit, onClickDisable: () -> Unit, onDismiss: () -> Unit) {
    // The buttons call only their callbacks and never onDismiss, so the caller has to close the
    // dialog; there is no confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(source.visualName) },
        text = {
            TextButton(onClick = onClickPin) {
                // The label follows the current pin state.
                Text(stringResource(if (source.isPinned) MR.strings.action_unpin else MR.strings.action_pin))
            }
            TextButton(onClick = onClickDisable) { Text(stringResource(MR.strings.action_disable)) }
        },
        confirmButton = {},
    )
}

/**
 * Key of the pinned group and its header; LAST_USED keys the last-used header and prefixes its
 * row's key.
 */
private const val PINNED = "pinned"
private const val LAST_USED = "last_used"

/*
 * Maps a numeric id, fixed at construction, to one browse piece: an icon, a label or a progress
 * indicator. invoke ignores its scope argument. Any id not listed, 29 among them, falls to the
 * no-results text.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CollectionsBookmark
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * Browse pieces 16 to 29: a browse item's menu icon and label (16-18), the grids' in-library badge and
 * loading indicator (19-22), the browse dialogs' labels (23-28), the list's empty text (29).
 */
class `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (id) {
        16 -> Icon(Icons.Outlined.MoreVert, stringResource(MR.strings.label_more))
        // Ids 17, 19 and 21 all draw the same in-library icon.
        17, 19, 21 -> Icon(Icons.Outlined.CollectionsBookmark, stringResource(MR.strings.in_library))
        18 -> Text(stringResource(MR.strings.label_more))
        // Ids 20 and 22 both draw the same indicator.
        20, 22 -> CircularProgressIndicator()
        23 -> Text(stringResource(MR.strings.action_delete))
        // Ids 24 and 28 both give the cancel label.
        24, 28 -> Text(stringResource(MR.strings.action_cancel))
        25 -> Text(stringResource(MR.strings.action_reset))
        26 -> Text(stringResource(MR.strings.action_save))
        27 -> Text(stringResource(MR.strings.action_filter))
        else -> Text(stringResource(MR.strings.no_results_found))
    }
}

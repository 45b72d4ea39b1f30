/*
 * Picks one small label or icon by the id it was built with; the argument passed to invoke is
 * ignored.
 */
package com.zendalio.reader.presentation.browse.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** Pieces 1 to 5: the migration action's icons (1-2) and the feed dialogs' labels (3-5). */
class `GlobalSearchCardRowKt$$ExternalSyntheticLambda5`(private val id: Int) : (Any?) -> Any? {
    /**
     * Any id other than 1 to 4, including 0 or a negative id, falls through to the cancel label.
     */
    override fun invoke(scope: Any?): Any? = when (id) {
        // The icons carry their label as content description for accessibility.
        1 -> Icon(Icons.Outlined.Sync, stringResource(MR.strings.migrate))
        2 -> Icon(Icons.Outlined.Close, stringResource(MR.strings.action_close))
        3 -> Text(stringResource(MR.strings.action_ok))
        4 -> Text(stringResource(MR.strings.action_delete))
        else -> Text(stringResource(MR.strings.action_cancel))
    }
}

/*
 * Maps an id, fixed at construction, to one browse toolbar or dialog piece: a text label, or an
 * icon with its content description. Several ids share a piece, and any id not listed, 29 among
 * them, falls to the retry icon.
 */
package com.zendalio.reader.presentation.browse

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * Browse pieces 8 to 29: dialog labels (8-11), the filter button (12), the toolbars' icons (13-18),
 * a search result's more label (19), the global search toolbar's icons (20-25) and the migration
 * actions' icons (26-29).
 */
class `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (id) {
        8 -> Text(stringResource(MR.strings.action_delete))
        9 -> Text(stringResource(MR.strings.action_save))
        10 -> Text(stringResource(MR.strings.action_filter))
        11 -> Text(stringResource(MR.strings.action_reset))
        // Ids 12 and 24 give the same filter icon.
        12, 24 -> Icon(Icons.Outlined.FilterList, stringResource(MR.strings.action_filter))
        13, 20 -> Icon(Icons.Outlined.ArrowBack, stringResource(MR.strings.action_bar_up_description))
        // Ids 14, 16, 25 and 27 all give the search icon.
        14, 16, 25, 27 -> Icon(Icons.Outlined.Search, stringResource(MR.strings.action_search))
        15, 18 -> Icon(Icons.Outlined.MoreVert, stringResource(MR.strings.label_more))
        // Ids 17, 21 and 28 all give the close icon.
        17, 21, 28 -> Icon(Icons.Outlined.Close, stringResource(MR.strings.action_close))
        19 -> Text(stringResource(MR.strings.label_more))
        22 -> Icon(Icons.Outlined.PushPin, stringResource(MR.strings.action_pin))
        23 -> Icon(Icons.Outlined.Edit, stringResource(MR.strings.action_edit))
        // The sync icon carries the migrate string as its description.
        26 -> Icon(Icons.Outlined.Sync, stringResource(MR.strings.migrate))
        else -> Icon(Icons.Outlined.Refresh, stringResource(MR.strings.action_retry))
    }
}

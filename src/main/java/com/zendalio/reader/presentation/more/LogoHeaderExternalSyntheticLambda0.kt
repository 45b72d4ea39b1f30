/*
 * Renders one constant piece of UI, such as an icon, a text, a progress indicator or a divider,
 * chosen by the id fixed at construction. One class serves many call sites, each creating an
 * instance with its own id. The composer and change arguments are not used. Each call returns
 * Unit.
 */
package com.zendalio.reader.presentation.more

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.BookmarkRemove
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.PersonOutline
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.RemoveDone
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * The constant contents that the manga screen's singletons hold (ids 1-27): the chapter settings'
 * sort direction, the recap's icon and progress, the download indicator's states, the bottom
 * action menu's and the cover dialog's icons, the dialogs' texts, the info header's icons, the
 * notes placeholder, the missing-chapter divider, the tags icon and the empty scanlator list.
 */
class LogoHeaderExternalSyntheticLambda0(private val classId: Int, private val unused: Byte) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The id is matched on every call; an id with no branch of its own, such as 27 or 0, falls
        // through to the no-scanlators text.
        when (classId) {
            // A null content description marks an icon as decorative, so accessibility services
            // skip it; every branch passing null works this way.
            1 -> Icon(Icons.Outlined.ArrowUpward, null)
            2 -> Icon(Icons.Outlined.ArrowDownward, null)
            3 -> Icon(Icons.Outlined.AutoAwesome, null)
            // No progress value is given, so the indicator spins indeterminately.
            4 -> CircularProgressIndicator()
            // Ids 5 and 12 draw the identical download icon with the identical description.
            5 -> Icon(Icons.Outlined.Download, stringResource(MR.strings.action_download))
            6 -> Icon(Icons.Outlined.CheckCircle, stringResource(MR.strings.label_downloaded))
            // Icons that stand for an action or a state carry a localized description so they can
            // be announced.
            7 -> Icon(Icons.Outlined.Error, stringResource(MR.strings.chapter_error))
            8 -> Icon(Icons.Outlined.Bookmark, stringResource(MR.strings.action_bookmark))
            9 -> Icon(Icons.Outlined.BookmarkRemove, stringResource(MR.strings.action_remove_bookmark))
            10 -> Icon(Icons.Outlined.DoneAll, stringResource(MR.strings.action_mark_as_read))
            11 -> Icon(Icons.Outlined.RemoveDone, stringResource(MR.strings.action_mark_as_unread))
            12 -> Icon(Icons.Outlined.Download, stringResource(MR.strings.action_download))
            13 -> Icon(Icons.Outlined.Delete, stringResource(MR.strings.action_delete))
            14 -> Icon(Icons.Outlined.Close, stringResource(MR.strings.action_close))
            15 -> Icon(Icons.Outlined.Share, stringResource(MR.strings.action_share))
            16 -> Icon(Icons.Outlined.Save, stringResource(MR.strings.action_save))
            17 -> Icon(Icons.Outlined.Edit, stringResource(MR.strings.action_edit_cover))
            // Text branches show localized strings with no styling of their own.
            18 -> Text(stringResource(MR.strings.are_you_sure))
            19 -> Text(stringResource(MR.strings.confirm_delete_chapters))
            20 -> Text(stringResource(MR.strings.action_filter_interval_custom))
            21 -> Icon(Icons.Outlined.PersonOutline, null)
            22 -> Icon(Icons.Outlined.Schedule, null)
            23 -> Icon(Icons.Outlined.Public, null)
            24 -> Text(stringResource(MR.strings.notes_placeholder))
            // Apart from 4, this is the only branch that draws neither an icon nor a text.
            25 -> HorizontalDivider()
            26 -> Icon(Icons.Outlined.Label, null)
            else -> Text(stringResource(MR.strings.no_scanlators_found))
        }
        // The result is Unit whatever was drawn.
        return Unit
    }
}

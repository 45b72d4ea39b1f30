/*
 * Builds the details screen's app bar in one of two modes, chosen by the selection count. With a
 * positive count the title shows the count, the actions work on the selection, and navigating up
 * cancels it. Otherwise the bar shows the manga title, the filter action and an overflow menu. The
 * optional callbacks decide which overflow entries exist, so a caller hides an entry by passing
 * null.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.components.AppBarActions
import com.zendalio.reader.presentation.core.i18n.stringResource
import kotlinx.collections.immutable.toImmutableList

/**
 * The details screen's top bar: the title with the filter (flagged while a filter is on), download
 * and an overflow menu; while chapters are selected, their count with select all, invert and mark
 * read or unread, and a close button that clears the selection.
 */
fun MangaToolbar(
    title: String,
    hasFilters: Boolean,
    onBackClicked: () -> Unit,
    onClickFilter: () -> Unit,
    onClickShare: () -> Unit,
    onClickDownload: (Any) -> Unit,
    onClickWebView: () -> Unit,
    onClickRefresh: () -> Unit,
    onClickMigrate: () -> Unit,
    onClickAddToList: () -> Unit,
    onClickEditCategory: (() -> Unit)?,
    onClickRecommendations: (() -> Unit)?,
    onClickMerge: (() -> Unit)?,
    onClickMergedSettings: (() -> Unit)?,
    actionModeCounter: Int,
    onCancelActionMode: () -> Unit,
    onSelectAll: () -> Unit,
    onInvertSelection: () -> Unit,
    onMarkAsRead: () -> Unit,
    onMarkAsUnread: () -> Unit,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    // Any positive count switches to selection mode; zero or a negative count keeps the normal
    // bar.
    if (actionModeCounter > 0) {
        // Select all and invert stay visible as actions, while mark as read and mark as unread go
        // into the overflow menu.
        AppBar(title = actionModeCounter.toString(), navigateUp = onCancelActionMode, actionMode = true, actions = {
            AppBarActions(
                listOf(
                    AppBar.Action(stringResource(MR.strings.action_select_all), Icons.Outlined.FilterList, onSelectAll),
                    AppBar.Action(stringResource(MR.strings.action_select_inverse), Icons.Outlined.Close, onInvertSelection),
                    AppBar.OverflowAction(stringResource(MR.strings.action_mark_as_read), onMarkAsRead),
                    AppBar.OverflowAction(stringResource(MR.strings.action_mark_as_unread), onMarkAsUnread),
                ).toImmutableList(),
            )
        })
        // Returning here stops the normal bar from being drawn as well.
        return
    }
    // An active filter adds " *" to the filter label. The two download entries pass -1 and 1, and
    // the callback decides what these numbers mean. listOfNotNull drops each optional entry whose
    // callback is null, and the rest keep the listed order.
    AppBar(title = title, navigateUp = onBackClicked, actions = {
        AppBarActions(
            listOfNotNull(
                AppBar.Action(stringResource(MR.strings.action_filter) + if (hasFilters) " *" else "", Icons.Outlined.FilterList, onClickFilter),
                AppBar.OverflowAction(stringResource(MR.strings.download_unread)) { onClickDownload(-1) },
                AppBar.OverflowAction(stringResource(MR.strings.action_download) + " 1") { onClickDownload(1) },
                AppBar.OverflowAction(stringResource(MR.strings.action_webview_refresh), onClickRefresh),
                AppBar.OverflowAction(stringResource(MR.strings.action_share), onClickShare),
                AppBar.OverflowAction(stringResource(MR.strings.action_web_view), onClickWebView),
                AppBar.OverflowAction(stringResource(MR.strings.action_migrate), onClickMigrate),
                onClickEditCategory?.let { AppBar.OverflowAction(stringResource(MR.strings.action_edit_categories), it) },
                onClickRecommendations?.let { AppBar.OverflowAction(stringResource(SYMR.strings.community_recommendations), it) },
                onClickMerge?.let { AppBar.OverflowAction(stringResource(SYMR.strings.merge), it) },
                onClickMergedSettings?.let { AppBar.OverflowAction(stringResource(SYMR.strings.merge_settings), it) },
            ).toImmutableList(),
        )
    })
}

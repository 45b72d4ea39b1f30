/*
 * Draws the selection actions as a row of icon buttons, skipping any action passed as null;
 * download and delete cannot be null, so they always appear.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** The selected chapters' actions; an action given as null is not offered. */
fun MangaBottomActionMenu(
    onBookmark: (() -> Unit)?,
    onRemoveBookmark: (() -> Unit)?,
    onMarkRead: (() -> Unit)?,
    onMarkUnread: (() -> Unit)?,
    onDownload: () -> Unit,
    onDelete: () -> Unit,
) = Row {
    val composer = currentComposer
    // A null callback draws nothing, so a hidden action leaves no empty button behind.
    fun button(onClick: (() -> Unit)?, icon: ComposableLambdaImpl) {
        if (onClick != null) IconButton(onClick) { icon(composer, 0) }
    }
    // The call order fixes the button order: bookmark, remove bookmark, read, unread, download,
    // delete.
    button(onBookmark, ComposableSingletonsMangaBottomActionMenu.lambda837601210)
    button(onRemoveBookmark, ComposableSingletonsMangaBottomActionMenu.lambdaNeg396090397)
    button(onMarkRead, ComposableSingletonsMangaBottomActionMenu.lambdaNeg829243902)
    button(onMarkUnread, ComposableSingletonsMangaBottomActionMenu.lambdaNeg1262397407)
    button(onDownload, ComposableSingletonsMangaBottomActionMenu.lambdaNeg1695550912)
    button(onDelete, ComposableSingletonsMangaBottomActionMenu.lambdaNeg2128704417)
}

/*
 * Draws the reader's menus as one column of four rows. The first is a top bar with the title, back
 * and a bookmark toggle. Next come the page tools with their help buttons and an auto-scroll
 * switch, then a chapter navigator with a page counter, and last a row of reader actions. Each
 * button forwards to the activity's view model, to the activity itself or to a reader preference.
 * Nothing is drawn until the state holds viewer chapters, and the bookmark flag comes in as a
 * parameter rather than from the state.
 */
package com.zendalio.reader.presentation.reader.appbars

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.reader.ReaderActivity
import com.zendalio.reader.ui.reader.ReaderViewModel
import com.zendalio.reader.ui.reader.ReaderViewModel.Dialog

/**
 * The reader's menus: the top bar (title, back, bookmark), the page tools (retry all, boost page,
 * auto scroll, each with its help), the chapter navigator and the bottom bar.
 */
fun ReaderAppBars(activity: ReaderActivity, state: ReaderViewModel.State, bookmarked: Boolean, onToggleBookmark: () -> Unit) {
    val viewModel = activity.viewModel
    // With no viewer chapters the function returns before drawing anything, so each later use of
    // chapters can rely on a current chapter.
    val chapters = state.viewerChapters ?: return
    // Local helper: runs a stored composable lambda with the current composer and a changed mask
    // of 0.
    fun ComposableLambdaImpl.show() = invoke(currentComposer, 0)
    Column {
        // The title joins the manga title, or an empty string when there is no manga, with " - "
        // and the chapter name, so with no manga it starts with " - ".
        TopAppBar(
            title = { Text(state.manga?.title.orEmpty() + " - " + chapters.currChapter.chapter.name) },
            navigationIcon = { IconButton(onClick = activity::finish) { Icon(Icons.Outlined.ArrowBack, null) } },
            actions = {
                IconButton(onClick = onToggleBookmark) {
                    // The icon and its description follow the bookmarked flag: filled with the
                    // remove text when bookmarked, outlined with the add text otherwise.
                    Icon(
                        if (bookmarked) Icons.Outlined.Bookmark else Icons.Outlined.BookmarkBorder,
                        stringResource(if (bookmarked) MR.strings.action_remove_bookmark else MR.strings.action_bookmark),
                    )
                }
            },
        )
        Row {
            // Calls reloadPages(true); the third button makes the same call with false.
            TextButton(onClick = { viewModel.reloadPages(true) }) { ComposableSingletonsExhUtils.lambda1.show() }
            // Each help button only asks the view model to open the matching help dialog.
            IconButton(onClick = { viewModel.showDialog(Dialog.RetryAllHelp) }) { ComposableSingletonsExhUtils.lambda2.show() }
            TextButton(onClick = { viewModel.reloadPages(false) }) { ComposableSingletonsExhUtils.lambda3.show() }
            IconButton(onClick = { viewModel.showDialog(Dialog.BoostPageHelp) }) { ComposableSingletonsExhUtils.lambda4.show() }
            ComposableSingletonsExhUtils.lambda5.show()
            // The switch shows state.autoScroll and ignores the value it is handed, toggling
            // through the view model instead.
            Switch(state.autoScroll, { viewModel.toggleAutoScroll() })
            IconButton(onClick = { viewModel.showDialog(Dialog.AutoScrollHelp) }) { ComposableSingletonsExhUtils.lambda6.show() }
        }
        Row {
            // The !! on prevChapter relies on enabled being false when there is no previous
            // chapter, so the click cannot run then; the next button works the same way.
            TextButton(onClick = { viewModel.loadNewChapterFromDialog(chapters.prevChapter!!.chapter.source) }, enabled = chapters.prevChapter != null) {
                Text(stringResource(MR.strings.action_previous_chapter))
            }
            // Page counter: the current page over the chapter's page count, with 0 when the pages
            // are not loaded, e.g. "3 / 0".
            Text("${state.currentPage} / ${chapters.currChapter.pages?.size ?: 0}")
            TextButton(onClick = { viewModel.loadNewChapterFromDialog(chapters.nextChapter!!.chapter.source) }, enabled = chapters.nextChapter != null) {
                Text(stringResource(MR.strings.action_next_chapter))
            }
        }
        Row {
            IconButton(onClick = { viewModel.showDialog(Dialog.ChapterList) }) { ComposableSingletonsReaderBottomBar.lambda1.show() }
            IconButton(onClick = activity::openChapterInBrowser) { ComposableSingletonsReaderBottomBar.lambda2.show() }
            // Page actions open only when there is an active page; otherwise the tap does nothing.
            IconButton(onClick = { state.activePage?.let { viewModel.showDialog(Dialog.PageActions(it)) } }) {
                ComposableSingletonsReaderBottomBar.lambda3.show()
            }
            IconButton(onClick = { viewModel.showDialog(Dialog.ReadingModeSelect) }) { ComposableSingletonsReaderBottomBar.lambda4.show() }
            // Flips the crop borders preference directly, reading its value and writing the
            // inverse, without going through the view model.
            IconButton(onClick = { activity.readerPreferences.cropBorders().let { it.set(!it.get()) } }) {
                ComposableSingletonsReaderBottomBar.lambda5.show()
            }
            IconButton(onClick = { viewModel.showDialog(Dialog.OrientationModeSelect) }) { ComposableSingletonsReaderBottomBar.lambda6.show() }
            IconButton(onClick = { viewModel.showDialog(Dialog.Settings) }) { ComposableSingletonsReaderBottomBar.lambda7.show() }
        }
    }
}

/*
 * Picks a chapter row's download control from the download state and reports the requested action
 * through one callback. Each state has one control and one action: queued or downloading cancels,
 * downloaded deletes, and error or not downloaded starts.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.manga.ChapterDownloadAction
import com.zendalio.reader.presentation.util.NavigatorLambda4

/**
 * A chapter row's download state: a download button; while queued or downloading, the progress
 * (a tap cancels); once downloaded, the mark and a delete button; after an error, a retry button.
 */
fun ChapterDownloadIndicator(state: Download.State, progress: () -> Float, onClick: (ChapterDownloadAction) -> Unit) {
    // Read once and reused by the shared lambdas in every branch.
    val composer = currentComposer
    when (state) {
        Download.State.QUEUE, Download.State.DOWNLOADING -> IconButton({ onClick(ChapterDownloadAction.CANCEL) }) {
            // The flag is true while the chapter is queued or its progress is still zero, so a
            // download with no image fetched yet is passed the same flag as a queued one.
            NavigatorLambda4(progress, 6).invoke(AnimatedContentScopeImpl, state == Download.State.QUEUE || progress() == 0f, composer, 0)
        }
        Download.State.DOWNLOADED -> Row {
            ComposableSingletonsChapterDownloadIndicator.lambda1741988874(composer, 0)
            TextButton({ onClick(ChapterDownloadAction.DELETE) }) { Text(stringResource(MR.strings.action_delete)) }
        }
        // An error offers the same START action as a chapter never downloaded, with a different
        // icon.
        Download.State.ERROR -> IconButton({ onClick(ChapterDownloadAction.START) }) { ComposableSingletonsChapterDownloadIndicator.lambdaNeg435272459(composer, 0) }
        Download.State.NOT_DOWNLOADED -> IconButton({ onClick(ChapterDownloadAction.START) }) { ComposableSingletonsChapterDownloadIndicator.lambda367668691(composer, 0) }
    }
}

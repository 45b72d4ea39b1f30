package com.zendalio.reader.ui.reader

import com.zendalio.reader.ui.reader.model.ReaderChapter
import com.zendalio.reader.ui.reader.model.ReaderPage

/**
 * Extension function to update progress when a page is selected
 */
suspend fun ReaderViewModel.updateProgressOnPageSelected(
    selectedChapter: ReaderChapter,
    page: ReaderPage,
    hasExtraPage: Boolean,
) {
    // Delegates directly; the chapter, page and extra-page flag are passed to
    // updateChapterProgress unchanged.
    updateChapterProgress(selectedChapter, page, hasExtraPage)
}
